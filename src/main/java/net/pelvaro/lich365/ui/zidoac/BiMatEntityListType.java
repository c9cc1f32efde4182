/*
 * Captures ArrayList<BiMatEntity> as a runtime Type, surviving erasure via subclassing, for
 * conversion.
 */
package net.pelvaro.lich365.ui.zidoac;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.pelvaro.lich365.base.models.BiMatEntity;

class BiMatEntityListType extends TypeToken<ArrayList<BiMatEntity>> {
}
