// Stand-in for q.rorbin VerticalTabLayout (not served): what a tab shows.
package q.rorbin.verticaltablayout.widget;

/**
 * Declares no methods in this stub, unlike the library's ITabView, which declares setters and
 * getters for a tab's badge, icon and title.
 */
public interface ITabView {

    class TabTitle {
        final String content;
        final int textSize;
        final int selectedColor;
        final int normalColor;

        private TabTitle(Builder builder) {
            content = builder.content;
            textSize = builder.textSize;
            selectedColor = builder.selectedColor;
            normalColor = builder.normalColor;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 16;
            private int selectedColor = 0xFFFF4081;
            private int normalColor = 0xFF757575;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                this.textSize = sizeSp;
                return this;
            }

            public Builder setTextColor(int selectedColor, int normalColor) {
                this.selectedColor = selectedColor;
                this.normalColor = normalColor;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /** A tab's icon; the pages here show none. */
    class TabIcon {
    }

    /** A tab's badge; the pages here show none. */
    class TabBadge {
    }
}
