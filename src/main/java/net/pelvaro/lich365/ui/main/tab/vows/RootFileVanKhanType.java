package net.pelvaro.lich365.ui.main.tab.vows;

import com.google.gson.reflect.TypeToken;

import net.pelvaro.lich365.base.models.RootFileVanKhan;

/**
 * This class use when getType() from JsonConverter.convert(.)
 */
class RootFileVanKhanType extends TypeToken<RootFileVanKhan> {
}
