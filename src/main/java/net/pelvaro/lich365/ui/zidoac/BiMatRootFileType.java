/*
 * Supplies the RootFileModel Type that BiMatResultView passes to Gson's fromJson.
 */
package net.pelvaro.lich365.ui.zidoac;

import com.google.gson.reflect.TypeToken;

import net.pelvaro.lich365.base.models.RootFileModel;

class BiMatRootFileType extends TypeToken<RootFileModel> {
}
