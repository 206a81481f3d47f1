/*
 * Carries a list of treatment records between Android components through Parcel. TreatmentHistory
 * wraps a list of Data records, and each Data holds flat string fields plus a list of nested
 * Content entries and a list of photo strings. Writing walks down this tree: TreatmentHistory
 * writes its list, which calls Data.writeToParcel for each element, which in turn writes its own
 * Content list. Reading runs the same path back through the CREATOR objects. Each class's Parcel
 * constructor must read values in exactly the order its writeToParcel writes them, because a
 * Parcel stores values by position and not by name.
 */
package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the data list is written to and read from a Parcel by the methods in this class.
 */
public class TreatmentHistory extends Status implements Parcelable {

    /**
     * Records are kept in the order received. A null list survives the parcel round trip as null.
     */
    private List<Data> data;

    /**
     * Called only from CREATOR. It rebuilds the list by reading each element through Data.CREATOR,
     * mirroring the writeTypedList call in writeToParcel.
     */
    protected TreatmentHistory(Parcel in) {
        data = in.createTypedArrayList(Data.CREATOR);
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written by this class, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each non-null element writes its own fields through Data.writeToParcel. The flags
        // argument is not consulted.
        dest.writeTypedList(data);
    }


    /**
     * Android looks up this public static field by the name CREATOR when it unparcels a
     * TreatmentHistory, so the name and modifiers must stay as they are.
     */
    public static final Creator<TreatmentHistory> CREATOR = new Creator<TreatmentHistory>() {
        @Override
        public TreatmentHistory createFromParcel(Parcel in) {
            return new TreatmentHistory(in);
        }

        @Override
        public TreatmentHistory[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new TreatmentHistory[size];
        }
    };

    /**
     * One treatment record. Amounts, times and flags are all held as strings, so any parsing or
     * arithmetic on them is left to the callers.
     */
    public static class Data implements Parcelable {
        /**
         * Used by TreatmentHistory through createTypedArrayList to rebuild each record in its
         * list.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        private String id;
        private String audit;
        private String reg_id;
        private String did;
        private String did_audit;
        private String uid;
        private String status_pay;
        private String time_create;
        private String time_pay;
        private String time_re;
        private String pay_orderid;
        private String timeline;
        private String describe;
        private String result;
        private String is_decoction;
        private String patient_name;
        private String doc_advice;
        private String receiver_phone;
        private String receiver_name;
        private String receiver_age;
        private String receiver_gender;
        private String photo_ids;
        private String type_id;
        private String money;
        private String money_recipe;
        private String money_doctor;
        private String money_total;
        private String money_deduction;
        private String doctor_photo;
        private String doctor_nickname;
        private String hospital;
        private String user_photo;
        private String user_nickname;
        /**
         * Nested entries, parceled with writeTypedList and read back with Content.CREATOR.
         */
        private List<Content> content;
        /**
         * Plain strings, parceled with writeStringList and createStringArrayList.
         */
        private List<String> photo;
        private String pack;
        private String amount;
        private String flag;
        private String nu;
        private String is_ship;
        private String invoice_apply;
        private String doctor_phone;
        private String receiver_addr;
        private String money_delivery;
        private String notes_deduction;


        /**
         * These three fields come last in the parcel order, after money_delivery and
         * notes_deduction.
         */
        private String others;
        private String patient_gender;
        private String patient_age;


        public String getPatient_gender() {
            return patient_gender;
        }

        public void setPatient_gender(String patient_gender) {
            this.patient_gender = patient_gender;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getOthers() {
            return others;
        }

        public void setOthers(String others) {
            this.others = others;
        }

        public String getNotes_deduction() {
            return notes_deduction;
        }

        public void setNotes_deduction(String notes_deduction) {
            this.notes_deduction = notes_deduction;
        }

        public String getMoney_delivery() {
            return money_delivery;
        }

        public void setMoney_delivery(String money_delivery) {
            this.money_delivery = money_delivery;
        }

        public String getDoctor_phone() {
            return doctor_phone;
        }

        public void setDoctor_phone(String doctor_phone) {
            this.doctor_phone = doctor_phone;
        }

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public String getInvoice_apply() {
            return invoice_apply;
        }

        public void setInvoice_apply(String invoice_apply) {
            this.invoice_apply = invoice_apply;
        }

        /**
         * Reads in the exact order that writeToParcel writes: invoice_apply first, then id through
         * user_nickname, then the two lists, then pack through notes_deduction, and finally
         * others, patient_gender and patient_age. This order differs from the order in which the
         * fields are declared. A new field must go at the same position in both methods, or every
         * later value can land in the wrong field.
         */
        protected Data(Parcel in) {
            // invoice_apply is read first even though it is declared far below, because
            // writeToParcel writes it first.
            invoice_apply = in.readString();
            id = in.readString();
            audit = in.readString();
            reg_id = in.readString();
            did = in.readString();
            did_audit = in.readString();
            uid = in.readString();
            status_pay = in.readString();
            time_create = in.readString();
            time_pay = in.readString();
            time_re = in.readString();
            pay_orderid = in.readString();
            timeline = in.readString();
            describe = in.readString();
            result = in.readString();
            is_decoction = in.readString();
            patient_name = in.readString();
            doc_advice = in.readString();
            receiver_phone = in.readString();
            receiver_name = in.readString();
            receiver_age = in.readString();
            receiver_gender = in.readString();
            photo_ids = in.readString();
            type_id = in.readString();
            money = in.readString();
            money_recipe = in.readString();
            money_doctor = in.readString();
            money_total = in.readString();
            money_deduction = in.readString();
            doctor_photo = in.readString();
            doctor_nickname = in.readString();
            hospital = in.readString();
            user_photo = in.readString();
            user_nickname = in.readString();
            // The Content list sits between user_nickname and photo in the stream. It is read with
            // Content.CREATOR, so Content's own read order applies inside this span.
            content = in.createTypedArrayList(Content.CREATOR);
            photo = in.createStringArrayList();
            // After the two lists, plain strings resume in the same order as the writes from pack
            // onward.
            pack = in.readString();
            amount = in.readString();
            flag = in.readString();
            nu = in.readString();
            is_ship = in.readString();
            doctor_phone = in.readString();
            receiver_addr = in.readString();

            money_delivery = in.readString();
            notes_deduction = in.readString();
            // These three must remain the last reads to match the last three writes.
            others = in.readString();
            patient_gender = in.readString();
            patient_age = in.readString();
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Returns this so calls can be chained, for example data.setAmount(a).setPack(p). Only
         * setAmount and setPack return the instance; every other setter here returns void.
         */
        public Data setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getPack() {
            return pack;
        }

        /**
         * Chains like setAmount by returning the same Data.
         */
        public Data setPack(String pack) {
            this.pack = pack;
            return this;
        }

        public String getReceiver_addr() {
            return receiver_addr;
        }

        public void setReceiver_addr(String receiver_addr) {
            this.receiver_addr = receiver_addr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }

        public void setReg_id(String reg_id) {
            this.reg_id = reg_id;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setDid_audit(String did_audit) {
            this.did_audit = did_audit;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setStatus_pay(String status_pay) {
            this.status_pay = status_pay;
        }

        public void setTime_create(String time_create) {
            this.time_create = time_create;
        }

        public void setTime_pay(String time_pay) {
            this.time_pay = time_pay;
        }

        public void setTime_re(String time_re) {
            this.time_re = time_re;
        }


        public void setPay_orderid(String pay_orderid) {
            this.pay_orderid = pay_orderid;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setIs_decoction(String is_decoction) {
            this.is_decoction = is_decoction;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public void setDoc_advice(String doc_advice) {
            this.doc_advice = doc_advice;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setReceiver_age(String receiver_age) {
            this.receiver_age = receiver_age;
        }

        public void setReceiver_gender(String receiver_gender) {
            this.receiver_gender = receiver_gender;
        }

        public void setPhoto_ids(String photo_ids) {
            this.photo_ids = photo_ids;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_total() {
            return money_total;
        }

        public void setMoney_total(String money_total) {
            this.money_total = money_total;
        }

        public String getMoney_deduction() {
            return money_deduction;
        }

        public void setMoney_deduction(String money_deduction) {
            this.money_deduction = money_deduction;
        }

        public void setMoney_recipe(String money_recipe) {
            this.money_recipe = money_recipe;
        }


        public void setMoney_doctor(String money_doctor) {
            this.money_doctor = money_doctor;
        }


        public void setDoctor_photo(String doctor_photo) {
            this.doctor_photo = doctor_photo;
        }

        public void setDoctor_nickname(String doctor_nickname) {
            this.doctor_nickname = doctor_nickname;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        /**
         * Stores the caller's list reference, so the caller's later edits change what
         * writeToParcel sends.
         */
        public void setContent(List<Content> content) {
            this.content = content;
        }

        public void setPhoto(List<String> photo) {
            this.photo = photo;
        }

        public String getId() {
            return id;
        }

        public String getAudit() {
            return audit;
        }

        public String getReg_id() {
            return reg_id;
        }

        public String getDid() {
            return did;
        }

        public String getDid_audit() {
            return did_audit;
        }

        public String getUid() {
            return uid;
        }

        public String getStatus_pay() {
            return status_pay;
        }

        public String getTime_create() {
            return time_create;
        }

        public String getTime_pay() {
            return time_pay;
        }

        public String getTime_re() {
            return time_re;
        }

        public String getPay_orderid() {
            return pay_orderid;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getDescribe() {
            return describe;
        }

        public String getResult() {
            return result;
        }

        public String getIs_decoction() {
            return is_decoction;
        }

        public String getPatient_name() {
            // Never returns null. A null name becomes a fixed placeholder string, while an empty
            // string comes back unchanged: null gives the placeholder, and "" gives "". The field
            // itself stays null, so writeToParcel still writes null, and the placeholder appears
            // only through this getter.
            return patient_name==null?"未填写":patient_name;
        }

        public String getDoc_advice() {
            return doc_advice;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_age() {
            return receiver_age;
        }

        public String getReceiver_gender() {
            return receiver_gender;
        }

        public String getPhoto_ids() {
            return photo_ids;
        }

        public String getType_id() {
            return type_id;
        }

        public String getMoney() {
            return money;
        }

        public String getMoney_recipe() {
            return money_recipe;
        }

        public String getMoney_doctor() {
            return money_doctor;
        }


        public String getDoctor_photo() {
            return doctor_photo;
        }

        public String getDoctor_nickname() {
            return doctor_nickname;
        }

        public String getHospital() {
            return hospital;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public List<Content> getContent() {
            return content;
        }


        public List<String> getPhoto() {
            return photo;
        }


        /**
         * Six string values parceled one after another. The order b, i, k, t, u, p must be the
         * same in the constructor and in writeToParcel.
         */
        public static class Content implements Parcelable {
            /**
             * Data's constructor passes this to createTypedArrayList to rebuild each entry of its
             * content list.
             */
            public static final Creator<Content> CREATOR = new Creator<Content>() {
                @Override
                public Content createFromParcel(Parcel in) {
                    return new Content(in);
                }

                @Override
                public Content[] newArray(int size) {
                    return new Content[size];
                }
            };
            // Short field names match the keys of the server's JSON
            private String b;
            private String i;
            private String k;
            private String t;
            private String u;
            private String p;

            /**
             * Reads in the same order that writeToParcel writes. Swapping two lines here would
             * silently swap those two values.
             */
            protected Content(Parcel in) {
                b = in.readString();
                i = in.readString();
                k = in.readString();
                t = in.readString();
                u = in.readString();
                p = in.readString();
            }

            public void setB(String b) {
                this.b = b;
            }

            public void setI(String i) {
                this.i = i;
            }

            public void setK(String k) {
                this.k = k;
            }

            public void setT(String t) {
                this.t = t;
            }

            public void setU(String u) {
                this.u = u;
            }

            public void setP(String p) {
                this.p = p;
            }

            public String getB() {
                return b;
            }

            public String getI() {
                return i;
            }

            public String getK() {
                return k;
            }

            public String getT() {
                return t;
            }

            public String getU() {
                return u;
            }

            public String getP() {
                return p;
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, so no content flags are reported.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order here is what Content(Parcel) reads back, value by value.
                dest.writeString(b);
                dest.writeString(i);
                dest.writeString(k);
                dest.writeString(t);
                dest.writeString(u);
                dest.writeString(p);
            }
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getIs_ship() {
            return is_ship;
        }

        public void setIs_ship(String is_ship) {
            this.is_ship = is_ship;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of the writes here is the contract that Data(Parcel) reads back.
            // invoice_apply leads the stream even though it is declared late in the class.
            dest.writeString(invoice_apply);
            dest.writeString(id);
            dest.writeString(audit);
            dest.writeString(reg_id);
            dest.writeString(did);
            dest.writeString(did_audit);
            dest.writeString(uid);
            dest.writeString(status_pay);
            dest.writeString(time_create);
            dest.writeString(time_pay);
            dest.writeString(time_re);
            dest.writeString(pay_orderid);
            dest.writeString(timeline);
            dest.writeString(describe);
            dest.writeString(result);
            dest.writeString(is_decoction);
            dest.writeString(patient_name);
            dest.writeString(doc_advice);
            dest.writeString(receiver_phone);
            dest.writeString(receiver_name);
            dest.writeString(receiver_age);
            dest.writeString(receiver_gender);
            dest.writeString(photo_ids);
            dest.writeString(type_id);
            dest.writeString(money);
            dest.writeString(money_recipe);
            dest.writeString(money_doctor);
            dest.writeString(money_total);
            dest.writeString(money_deduction);
            dest.writeString(doctor_photo);
            dest.writeString(doctor_nickname);
            dest.writeString(hospital);
            dest.writeString(user_photo);
            dest.writeString(user_nickname);
            // Calls Content.writeToParcel for each entry, placing the whole list between
            // user_nickname and photo.
            dest.writeTypedList(content);
            // Written right after content so that createStringArrayList reads it back in the same
            // position.
            dest.writeStringList(photo);
            dest.writeString(pack);
            dest.writeString(amount);
            dest.writeString(flag);
            dest.writeString(nu);
            dest.writeString(is_ship);
            dest.writeString(doctor_phone);
            dest.writeString(receiver_addr);

            // The final five strings follow receiver_addr and end the record. The next Data in a
            // typed list begins right after patient_age.
            dest.writeString(money_delivery);
            dest.writeString(notes_deduction);
            dest.writeString(others);
            dest.writeString(patient_gender);
            dest.writeString(patient_age);
        }
    }
}
