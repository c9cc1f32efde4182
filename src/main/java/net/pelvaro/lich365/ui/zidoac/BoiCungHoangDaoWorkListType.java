/*
 * Captures ArrayList<BoiCungHoangDaoEntity> as a runtime Type for the default branch (boicv.json)
 * in BoiCungHoangDaoResultView.
 */
package net.pelvaro.lich365.ui.zidoac;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.pelvaro.lich365.base.models.BoiCungHoangDaoEntity;

class BoiCungHoangDaoWorkListType extends TypeToken<ArrayList<BoiCungHoangDaoEntity>> {
}
