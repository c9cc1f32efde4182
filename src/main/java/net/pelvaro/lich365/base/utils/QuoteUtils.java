/*
 * Locates a quotation by id in a list, returning its index or -1; binarySearch needs ids sorted
 * ascending, while sequentiallySearch accepts any order.
 */
package net.pelvaro.lich365.base.utils;

import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.base.models.QuotationsModel;

public class QuoteUtils {

    public static int binarySearch(ArrayList<QuotationsModel> list, int index_min, int index_max, int key) {
        int index_return = 0, temp;
        if (index_max >= index_min) {
            // Midpoint of the inclusive range, taken as an offset from index_min so the sum of
            // both indices is never formed; for 0..4 it is 2, and a larger id there recurses on
            // 0..1.
            index_return = (index_max - index_min) / 2 + index_min;
            if (list.get(index_return).getId() == key) {
                return index_return;
            } else if (list.get(index_return).getId() > key) {
                temp = index_return - 1;
                return binarySearch(list, index_min, temp, key);
            } else {
                temp = index_return + 1;
                return binarySearch(list, temp, index_max, key);
            }
        }
        return -1;
    }

    public static int sequentiallySearch(List<QuotationsModel> list, int key) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == key) {
                return i;
            }
        }
        return -1;

    }
}
