/*
 * Holds a list of records whose values are all strings, each record also carrying a nested list of
 * six-string entries and a list of strings, and moves the whole tree across an Android Parcel.
 * TreatmentOne writes its list as a typed list, so each Data element is written by
 * Data.writeToParcel, which in turn writes its Content entries through Content.writeToParcel.
 * Reading reverses this through the three CREATOR fields and the protected Parcel constructors.
 * Each level must read its values in exactly the order it wrote them. Only the data list goes into
 * the parcel; nothing from Status is written or read by this class.
 */
package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor declared here takes a Parcel and is protected, so code outside this package
 * and its subclasses cannot create an instance with new.
 */
public class TreatmentOne extends Status implements Parcelable {
    /**
     * Android looks up a public static field named exactly CREATOR to rebuild a Parcelable, so
     * this field must keep its name; TreatmentOneCreator simply calls the Parcel constructor
     * below.
     */
    public static final Creator<TreatmentOne> CREATOR = new TreatmentOneCreator();
    /**
     * May be null: it stays null until setData is called or a parcel supplies it, and a null list
     * written by writeToParcel is read back as null.
     */
    private List<Data> data;

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen here and
     * in what writeToParcel writes.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself, not a copy, and it can be null.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Reads the list that writeToParcel wrote, building each element with Data.CREATOR; any value
     * added to writeToParcel needs a matching read here at the same position, or every later value
     * is misread.
     */
    protected TreatmentOne(Parcel in) {
        data = in.createTypedArrayList(Data.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes the element count, then each element through Data.writeToParcel; with a null list
        // only a marker is written and the reader gets null back.
        dest.writeTypedList(data);
    }

    /**
     * One record of the list. Every scalar is a String, including the money_* and time_* fields;
     * nothing here parses or checks them, so callers convert the values themselves.
     */
    public static class Data implements Parcelable {
        /**
         * Used by the createTypedArrayList call in the TreatmentOne constructor to rebuild each
         * element.
         */
        public static final Creator<Data> CREATOR = new TreatmentOneDataCreator();
        private String coupon_title;
        //优惠券
        private String invoice_apply;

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
        private String patient_age;
        private String patient_gender;
        private String receiver_addr;
        private String doc_advice;
        private String receiver_phone;
        private String receiver_name;
        private String receiver_age;
        private String receiver_gender;
        private String photo_ids;
        private String type_id;
        private String money;
        /*总共的价格*/
        private String money_total;
        private String money_deduction;
        private String money_recipe;
        private String money_doctor;
        private String money_delivery;
        private String doctor_photo;
        private String doctor_nickname;
        private String hospital;
        private String user_photo;
        private String user_nickname;
        /**
         * Parceled as a typed list, each entry through Content.writeToParcel; null when the
         * writer's list was null.
         */
        private List<Content> content;
        /**
         * Parceled with writeStringList and read back with createStringArrayList, right after
         * content.
         */
        private List<String> photo;
        private String nu;


        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getPatient_gender() {
            return patient_gender;
        }

        public void setPatient_gender(String patient_gender) {
            this.patient_gender = patient_gender;
        }


        public String getCoupon_title() {
            return coupon_title;
        }

        public void setCoupon_title(String coupon_title) {
            this.coupon_title = coupon_title;
        }

        /**
         * These fields sit in the middle of the member list, but their place in the parcel is set
         * by the constructor and writeToParcel, not by where they are declared; pack, amount and
         * flag follow the photo list there.
         */
        private String pack;
        private String amount;
        private String flag;
        private String others;
        private String notes_deduction;

        public String getUcid() {
            return ucid;
        }

        public void setUcid(String ucid) {
            this.ucid = ucid;
        }

        private String ucid;
        private String is_ship;
        private String doctor_phone;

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
         * The read order must match writeToParcel exactly. It reads 34 strings (invoice_apply
         * through user_nickname), then the content list, then the photo list, then 14 strings
         * (pack through coupon_title). A parcel carries no field names, so one skipped or
         * swapped read shifts every later value into the wrong field.
         */
        protected Data(Parcel in) {
            // A value written as null comes back as null from readString, so fields the sender
            // left unset stay null here.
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
            // Builds each Content with Content.CREATOR after reading the count the writer put
            // first, so a list written as null is returned as null rather than empty.
            content = in.createTypedArrayList(Content.CREATOR);
            photo = in.createStringArrayList();
            // pack through coupon_title come after both lists because writeToParcel writes them
            // there; a new field is safest appended at the same point in both methods.
            pack = in.readString();
            amount = in.readString();
            flag = in.readString();
            nu = in.readString();
            is_ship = in.readString();
            doctor_phone = in.readString();
            receiver_addr = in.readString();
            money_delivery = in.readString();
            notes_deduction = in.readString();
            others = in.readString();
            ucid = in.readString();
            patient_age = in.readString();
            patient_gender = in.readString();
            // Must stay the last read, matching the last write in writeToParcel.
            coupon_title = in.readString();

        }

        public String getAmount() {
            return amount;
        }

        /**
         * Unlike most setters here, returns this so calls can be chained, e.g.
         * data.setAmount(a).setPack(p).
         */
        public Data setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getPack() {
            return pack;
        }

        /**
         * Also returns this for chaining, as setAmount does.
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
            // Returns a fixed placeholder string when patient_name is null, so callers never get
            // null here. writeToParcel still writes the raw field, so a null name stays null
            // across a parcel and gets the placeholder again when read.
            return patient_name == null ? "未填写" : patient_name;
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(invoice_apply);
            parcel.writeString(id);
            parcel.writeString(audit);
            parcel.writeString(reg_id);
            parcel.writeString(did);
            parcel.writeString(did_audit);
            parcel.writeString(uid);
            parcel.writeString(status_pay);
            parcel.writeString(time_create);
            parcel.writeString(time_pay);
            parcel.writeString(time_re);
            parcel.writeString(pay_orderid);
            parcel.writeString(timeline);
            parcel.writeString(describe);
            parcel.writeString(result);
            parcel.writeString(is_decoction);
            parcel.writeString(patient_name);
            parcel.writeString(doc_advice);
            parcel.writeString(receiver_phone);
            parcel.writeString(receiver_name);
            parcel.writeString(receiver_age);
            parcel.writeString(receiver_gender);
            parcel.writeString(photo_ids);
            parcel.writeString(type_id);
            parcel.writeString(money);
            parcel.writeString(money_recipe);
            parcel.writeString(money_doctor);
            parcel.writeString(money_total);
            parcel.writeString(money_deduction);
            parcel.writeString(doctor_photo);
            parcel.writeString(doctor_nickname);
            parcel.writeString(hospital);
            parcel.writeString(user_photo);
            parcel.writeString(user_nickname);
            // Writes the Content count, then each entry via Content.writeToParcel; a null list
            // becomes a marker that reads back as null.
            parcel.writeTypedList(content);
            // Writes the photo strings with their count, matched by createStringArrayList in the
            // constructor.
            parcel.writeStringList(photo);
            parcel.writeString(pack);
            parcel.writeString(amount);
            parcel.writeString(flag);
            parcel.writeString(nu);
            parcel.writeString(is_ship);
            parcel.writeString(doctor_phone);
            parcel.writeString(receiver_addr);
            parcel.writeString(money_delivery);
            parcel.writeString(notes_deduction);
            parcel.writeString(others);
            parcel.writeString(ucid);
            parcel.writeString(patient_age);
            parcel.writeString(patient_gender);
            // Last write; it pairs with the final coupon_title read in the constructor.
            parcel.writeString(coupon_title);
        }

        /**
         * Holds six strings with plain getters and setters; as with the outer types, its only
         * constructor takes a Parcel.
         */
        public static class Content implements Parcelable {
            /**
             * Required public CREATOR; Data's constructor passes it to createTypedArrayList to
             * rebuild the content list.
             */
            public static final Creator<Content> CREATOR = new TreatmentOneContentCreator();
            private String b;
            private String i;
            private String k;
            private String t;
            private String u;
            private String p;

            /**
             * Reads b, i, k, t, u, p in that order, which writeToParcel below must follow exactly.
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
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same order as the Parcel constructor; swapping two writes would swap those two
                // values on the receiving side with no error.
                dest.writeString(b);
                dest.writeString(i);
                dest.writeString(k);
                dest.writeString(t);
                dest.writeString(u);
                dest.writeString(p);
            }
        }
    }
}
