/*
 * Captures ArrayList<BangXepHangEntity> as a runtime Type for Gson, surviving generic erasure
 * through subclassing.
 */
package net.pelvaro.lich365.ui.zidoac;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.pelvaro.lich365.base.models.BangXepHangEntity;

class BangXepHangEntityListType extends TypeToken<ArrayList<BangXepHangEntity>> {
}
