/*
 * Answer with one Data object of four strings: the patient name and a receiver's name, phone and
 * address.
 */
package cn.fennoto.gancao.models.entity;

public class Invoice extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * All four fields are read only through getters and stay null if nothing fills them.
     */
    public static class Data {
        private String patient_name;
        private String receiver_name;
        private String receiver_phone;
        private String receiver_addr;

        public String getPatient_name() {
            return patient_name;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public String getReceiver_addr() {
            return receiver_addr;
        }
    }
}
