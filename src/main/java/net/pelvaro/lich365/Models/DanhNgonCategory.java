/*
 * Plain holder pairing an int image id with a title. The public fields mAuthor and mQuot are left
 * null by the constructor until a caller assigns them.
 */
package net.pelvaro.lich365.Models;

public class DanhNgonCategory {
    public String mTitleDanhNgon;
    public String mAuthor;
    public String mQuot;
    public int mImageIdCategoryDanhNgon;


    public DanhNgonCategory(int mImageIdCategoryDanhNgon, String mTitleDanhNgon) {
        this.mImageIdCategoryDanhNgon = mImageIdCategoryDanhNgon;
        this.mTitleDanhNgon = mTitleDanhNgon;
    }
}
