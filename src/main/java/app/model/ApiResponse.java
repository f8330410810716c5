/*
 * Plain holder for a response with a numeric code, a domain, a message, a product name and a list
 * of resource items; it only stores and returns what is set. Unset fields keep Java defaults: code
 * is 0 and the strings and items are null, so callers must check items before iterating.
 */
package app.model;

import java.util.List;

public class ApiResponse {

    /**
     * Stays 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int code;
    private String domain;
    private String msg;
    private String product_name;
    private List<ResourceItem> items;

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public List<ResourceItem> getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setItems(List<ResourceItem> items) {
        this.items = items;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * One entry of the items list: category text, two file strings and an int id that defaults to
     * 0.
     */
    public static class ResourceItem {
        private String cate;
        private String file;
        private String file_m;
        private int res_id;

        public String getCate() {
            return cate;
        }

        public String getFile() {
            return file;
        }

        public String getFile_m() {
            return file_m;
        }

        public int getRes_id() {
            return res_id;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setFile_m(String file_m) {
            this.file_m = file_m;
        }

        public void setRes_id(int res_id) {
            this.res_id = res_id;
        }
    }
}
