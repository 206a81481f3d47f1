/*
 * Answer describing one mall item. DataEntity holds strings such as title, price and sales, plus
 * lists of image and spec entries. DataEntity and both nested entry types implement Serializable,
 * so that whole tree can go through Java serialization; the outer MallItemInfo does not implement
 * it.
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class MallItemInfo extends Status {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Serializable because it is handed to MallInfoFragment in its arguments Bundle.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String title;
        private String description;
        /**
         * price and sales are Strings, so any arithmetic on them needs parsing first.
         */
        private String price;
        private String sales;
        private String area;
        private String photo_main;
        private String item_page_url;
        /**
         * Elements must stay Serializable too: serializing DataEntity writes these lists together
         * with their elements, and a non-Serializable element throws NotSerializableException.
         */
        private List<ImageListEntity> image_list;
        private List<SpecsListEntity> specs_list;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getSales() {
            return sales;
        }

        public String getArea() {
            return area;
        }

        public String getPhoto_main() {
            return photo_main;
        }

        public String getItem_page_url() {
            return item_page_url;
        }

        public List<ImageListEntity> getImage_list() {
            return image_list;
        }

        public List<SpecsListEntity> getSpecs_list() {
            return specs_list;
        }

        /**
         * Holds one photo_item string per image.
         */
        public static class ImageListEntity implements Serializable {
            private String photo_item;

            public String getPhoto_item() {
                return photo_item;
            }
        }

        public static class SpecsListEntity implements Serializable {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
