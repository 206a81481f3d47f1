package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class CartList extends Status {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Serializable because a list of selected items is passed on in an Intent.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        private String descriptions;
        private String photo;
        private String price;
        private String qty;
        private String subtotal;
        private OptionsEntity options;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPrice() {
            return price;
        }

        public String getQty() {
            return qty;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public OptionsEntity getOptions() {
            return options;
        }

        public static class OptionsEntity implements Serializable {
            private String specs_id;

            public String getSpecs_id() {
                return specs_id;
            }
        }
    }
}
