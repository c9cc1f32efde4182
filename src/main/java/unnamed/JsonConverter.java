package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;

import net.pelvaro.lich365.base.models.RootFileModel;

/**
 * Turns a parsed data file into the model type a screen asks for. A list type (or array type) is
 * read from the file's "data" element; any other type is a wrapper whose own "data" field holds the
 * list, so it is read from the whole file. The caller casts the result.
 */
public final class JsonConverter {

    private JsonConverter() {
    }

    public static Object convert(Object root, Gson gson, Type type) {
        RootFileModel rootFileModel = (RootFileModel) root;
        Class<?> rawType = TypeToken.get(type).getRawType();
        if (rawType.isArray() || Collection.class.isAssignableFrom(rawType)) {
            return gson.fromJson(rootFileModel.getData(), type);
        }
        JsonElement file = gson.toJsonTree(rootFileModel);
        return gson.fromJson(file, type);
    }

    public static Object extractList(Object root, Gson gson, Type type) {
        return convert(root, gson, type);
    }

    public static Object toList(Object root, Gson gson, Type type) {
        return convert(root, gson, type);
    }

    public static Object fromRootFile(Object root, Gson gson, Type type) {
        return convert(root, gson, type);
    }

    public static Object parseRootFile(Object root, Gson gson, Type type) {
        return convert(root, gson, type);
    }

    public static Object convertRootFile(Object root, Gson gson, Type type) {
        return convert(root, gson, type);
    }

    public static Object convertData(Object root, Gson gson, Type type) {
        return convert(root, gson, type);
    }

    public static Object parseList(Object root, Gson gson, Type type) {
        return convert(root, gson, type);
    }
}
