package net.pelvaro.lich365.ui.main.tab.vows;

import com.google.gson.reflect.TypeToken;

import net.pelvaro.lich365.base.models.RootFileModel;

/**
 * This class use when getType() from gson.fromJson(.)
 */
class RootFileModelType extends TypeToken<RootFileModel> {
}
