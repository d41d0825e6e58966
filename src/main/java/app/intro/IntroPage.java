/*
 * Immutable record of one carousel page; IntroPagerAdapter reads imageAsset to load its picture.
 */
package app.intro;

/**
 * One intro page: the image file name under assets/ plus the title and text shown below the
 * pager while the page is selected.
 */
public final class IntroPage {
    public final String imageAsset;
    public final String title;
    public final String content;

    public IntroPage(String imageAsset, String title, String content) {
        this.imageAsset = imageAsset;
        this.title = title;
        this.content = content;
    }
}
