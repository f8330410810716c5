/*
 * Holds a list of Category entries, each pairing category text with a place id.
 */
package app.model;

import java.util.List;

public class CategoryGroup {
    private List<Category> group;

    public List<Category> getGroup() {
        return group;
    }

    public void setGroup(List<Category> group) {
        this.group = group;
    }

    public static class Category {
        private String cate;
        /**
         * Integer rather than int, so an unset id is null and unboxing it would throw.
         */
        private Integer place_id;

        public String getCate() {
            return cate;
        }

        public Integer getPlace_id() {
            return place_id;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public void setPlace_id(Integer place_id) {
            this.place_id = place_id;
        }
    }
}
