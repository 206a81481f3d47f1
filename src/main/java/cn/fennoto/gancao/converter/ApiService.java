/*
 * Declares the app's HTTP calls to its backend as a Retrofit 1 interface: users, login and auth
 * codes, doctors, contacts, questionnaires, consultations, prescriptions, cart and trades, search,
 * messages, payments, invoices, addresses and coupons. Each method returns void and takes a
 * Callback last, so a call is asynchronous and its outcome reaches that callback, with the body
 * turned into the callback's type argument. Form methods pair @FormUrlEncoded with @Field; a few
 * plain @GET calls carry no parameters; one @GET passes a @Query; one @Multipart upload sends a
 * TypedFile. Some paths map to several methods that send different fields or read the reply as
 * different types.
 */
package cn.fennoto.gancao.converter;

import cn.fennoto.gancao.models.entity.Acdirection;
import cn.fennoto.gancao.models.entity.Add;
import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.models.entity.Balance;
import cn.fennoto.gancao.models.entity.Banner;
import cn.fennoto.gancao.models.entity.CartCount;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.CartOne;
import cn.fennoto.gancao.models.entity.CloseConsult;
import cn.fennoto.gancao.models.entity.Consult;
import cn.fennoto.gancao.models.entity.Contact;
import cn.fennoto.gancao.models.entity.ContactOne;
import cn.fennoto.gancao.models.entity.Comment;
import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.models.entity.CouponCancel;
import cn.fennoto.gancao.models.entity.CouponOne;
import cn.fennoto.gancao.models.entity.CouponSys;
import cn.fennoto.gancao.models.entity.Course;
import cn.fennoto.gancao.models.entity.DiseaseInfo;
import cn.fennoto.gancao.models.entity.DiseaseModel;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.DoctorInfo;
import cn.fennoto.gancao.models.entity.DoctorModel;
import cn.fennoto.gancao.models.entity.Easemob;
import cn.fennoto.gancao.models.entity.Follow;
import cn.fennoto.gancao.models.entity.FollowUp;
import cn.fennoto.gancao.models.entity.FollowupList;
import cn.fennoto.gancao.models.entity.Form;
import cn.fennoto.gancao.models.entity.HXDoctor;
import cn.fennoto.gancao.models.entity.HotCircle;
import cn.fennoto.gancao.models.entity.Invoice;
import cn.fennoto.gancao.models.entity.Level;
import cn.fennoto.gancao.models.entity.MallExpressage;
import cn.fennoto.gancao.models.entity.MallItemInfo;
import cn.fennoto.gancao.models.entity.MallOrder;
import cn.fennoto.gancao.models.entity.Message;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.MultiSearch;
import cn.fennoto.gancao.models.entity.MyAdd;
import cn.fennoto.gancao.models.entity.MyAddOne;
import cn.fennoto.gancao.models.entity.MyStatus;
import cn.fennoto.gancao.models.entity.NewsModel;
import cn.fennoto.gancao.models.entity.Order;
import cn.fennoto.gancao.models.entity.OrderInfo;
import cn.fennoto.gancao.models.entity.Paper;
import cn.fennoto.gancao.models.entity.Patient;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.Plus;
import cn.fennoto.gancao.models.entity.Prescript;
import cn.fennoto.gancao.models.entity.PwdStatus;
import cn.fennoto.gancao.models.entity.Question;
import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.models.entity.SearchRela;
import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.Tag;
import cn.fennoto.gancao.models.entity.TaskList;
import cn.fennoto.gancao.models.entity.Thank;
import cn.fennoto.gancao.models.entity.Tice;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.models.entity.TreatmentOne;
import cn.fennoto.gancao.models.entity.UnreadMsg;
import cn.fennoto.gancao.models.entity.Upload;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.Usermark;
import cn.fennoto.gancao.models.entity.Version;
import cn.fennoto.gancao.models.entity.WxPay;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.models.entity.push.Judge;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface ApiService {

    // /appapi/get_doctor_tag_tree
    @GET("/appapi/get_doctor_tag_tree")
    void getDoctorTagTree(Callback<Tag> callback);

    //    sendmail_auth
    @FormUrlEncoded
    @POST("/authcode/send_mail")
    void sendMailAuthCode(@Field("email") String email,
                          @Field("auth_type") String auth_type,
                          Callback<Auth> callback);

    //    /authcode/send_wx
    @FormUrlEncoded
    @POST("/authcode/send_wx")
    void sendWxAuthCode(@Field("phone") String phone,
                        @Field("auth_type") String auth_type,
                        @Field("user_type") String user_type,
                        Callback<Auth> callback);

    //    /user/login_wx
    @FormUrlEncoded
    @POST("/user/login_wx")
    void loginByWechat(@Field("openid") String openid,
                       @Field("nickname") String nickname,
                       @Field("gender") String gender,
                       @Field("province") String province,
                       @Field("city") String city,
                       @Field("country") String country,
                       @Field("headimgurl") String headimgurl,
                       @Field("unionid") String unionid,
                       Callback<User> callback);

    //    /authcode/phone_code_check
    @FormUrlEncoded
    @POST("/authcode/phone_code_check")
    void checkPhoneAuthCode(@Field("phone") String phone,
                            @Field("authcode") String authcode,
                            @Field("unionid") String unionid,
                            @Field("is_bind") String is_bind,
                            Callback<Status> callback);

    //    /user/edit_bind_phone
    @FormUrlEncoded
    @POST("/user/edit_bind_phone")
    void editBindEmail(@Field("uid") String uid,
                       @Field("authcode") String authcode,
                       @Field("email") String email,
                       @Field("new_phone") String new_phone,
                       Callback<Status> callback);

    //    /user/bind_email
    @FormUrlEncoded
    @POST("/user/bind_email")
    void bindEmail(@Field("uid") String uid,
                   @Field("email") String email,
                   @Field("authcode") String authcode,
                   Callback<Status> callback);

    //    /user/edit_bind_phone
    @FormUrlEncoded
    @POST("/user/edit_bind_phone")
    void editBindPhone(@Field("uid") String uid,
                       @Field("authcode") String authcode,
                       @Field("phone") String phone,
                       @Field("new_phone") String new_phone,
                       Callback<Status> callback);

    //    /user/set_privacypolicy
    @FormUrlEncoded
    @POST("/user/set_privacypolicy")
    void setPrivacyPolicyAgreed(@Field("is_agree") String is_agree, Callback<MyStatus> callback);

    //    /user/edit
    @FormUrlEncoded
    @POST("/user/edit")
    void editUser(@Field("uid") String uid,
                  @Field("phone") String phone,
                  @Field("nickname") String nickname,
                  @Field("chinaid") String chinaid,
                  @Field("photo") String photo,
                  Callback<User> callback);

    //    /user/login
    @FormUrlEncoded
    @POST("/user/login")
    void loginByPhone(@Field("phone") String phone,
                      @Field("pwd") String pwd,
                      Callback<User> callback);

    //    /user/login, raw response body
    @FormUrlEncoded
    @POST("/user/login")
    void loginByPhoneRaw(@Field("phone") String phone,
                         @Field("pwd") String pwd,
                         Callback<String> callback);

    //    /user/get_info
    @FormUrlEncoded
    @POST("/user/get_info")
    void getUserInfo(@Field("uid") String uid, Callback<User> callback);

    //    /user/get_info, unread message counts
    @FormUrlEncoded
    @POST("/user/get_info")
    void getUserUnreadMsg(@Field("uid") String uid, Callback<UnreadMsg> callback);

    //    /user/passwd
    @FormUrlEncoded
    @POST("/user/passwd")
    void changePassword(
            @Field("uid") String uid,
            @Field("phone") String phone,
            @Field("pwdo") String pwdo,
            @Field("pwd") String pwd,
            @Field("pwdre") String pwdre,
            Callback<User> callback);

    //    /user/forgot_by_phone
    @FormUrlEncoded
    @POST("/user/forgot_by_phone")
    void resetPasswordByPhone(
            @Field("phone") String phone,
            @Field("authcode") String authcode,
            @Field("pwd") String pwd,
            @Field("pwdre") String pwdre,
            Callback<PwdStatus> callback);

    //    /user/forgot_by_email
    @FormUrlEncoded
    @POST("/user/forgot_by_email")
    void resetPasswordByEmail(
            @Field("email") String email,
            @Field("authcode") String authcode,
            @Field("pwd") String pwd,
            @Field("pwdre") String pwdre,
            Callback<Status> callback);

    //authcode/send
    @FormUrlEncoded
    @POST("/authcode/send")
    void sendAuthCode(
            @Field("phone") String phone,
            @Field("auth_type") String auth_type,
            @Field("user_type") String user_type,
            Callback<Auth> callback);

    //    /user/create
    @FormUrlEncoded
    @POST("/user/create")
    void createUser(@Field("phone") String phone,
                    @Field("nickname") String nickname,
                    @Field("pwd") String pwd,
                    @Field("pwdre") String pwdre,
                    @Field("authcode") String authcode,
                    @Field("unionid") String unionid,
                    Callback<Status> callback);

    //doctorcommon/doctor_list
    @FormUrlEncoded
    @POST("/doctorcommon/doctor_list")
    void getDoctorList(@Field("uid") String uid, Callback<Doctor> callback);

    @FormUrlEncoded
    @POST("/doctorcommon/doctor_list")
    void getDoctorListByLimit(@Field("uid") String uid,
                              @Field("limit") String limit,
                              @Field("page") String page,
                              Callback<Doctor> callback);

    //    doctorcommon/doctor_index
    @FormUrlEncoded
    @POST("/doctorcommon/doctor_index")
    void getDoctorIndex(@Field("uid") String uid, @Field("limit") String limit, @Field("page") String page, Callback<Doctor> callback);

    //    doctorcommon/search_by_kw
    @FormUrlEncoded
    @POST("/doctorcommon/search_by_kw")
    void searchDoctorsByKeyword(@Field("uid") String uid, @Field("kw") String kw, Callback<Doctor> callback);

    //    /doctorcommon/doctor_clinic
    @FormUrlEncoded
    @POST("/doctorcommon/doctor_clinic")
    void getDoctorClinic(@Field("uid") String uid, Callback<Doctor> callback);

    //    /doctorcommon/doctor_top
    @FormUrlEncoded
    @POST("/doctorcommon/doctor_top")
    void getTopDoctors(@Field("uid") String uid, @Field("page") String page, @Field("limit") String limit, Callback<Doctor> callback);

    //    doctorcommon/doctor_one
    @FormUrlEncoded
    @POST("/doctorcommon/doctor_one")
    void getDoctorDetail(@Field("uid") String uid, @Field("did") String did, Callback<Doctor> callback);

    //    doctorcommon/doctor_intro
    @FormUrlEncoded
    @POST("/doctorcommon/doctor_intro")
    void getDoctorIntro(@Field("did") String did, Callback<DoctorInfo> callback);

    //    userattention/create
    @FormUrlEncoded
    @POST("/userattention/create")
    void addUserAttention(@Field("uid") String uid, @Field("did") String did, Callback<Follow> callback);

    //    userattention/delete
    @FormUrlEncoded
    @POST("/userattention/delete")
    void removeUserAttention(@Field("uid") String uid, @Field("did") String did, Callback<Follow> callback);

    //    userattention/getlist
    @FormUrlEncoded
    @POST("/userattention/getlist")
    void getUserAttentionList(@Field("uid") String uid, @Field("limit") String limit, @Field("page") String page, Callback<Doctor> callback);

    //    /usercontact/getlist
    @FormUrlEncoded
    @POST("/usercontact/getlist")
    void getUserContactList(@Field("uid") String uid,
                            @Field("limit") String limit,
                            @Field("page") String page,
                            @Field("is_all") String is_all,
                            Callback<UserContact> callback);

    //    /usercontact/create
    @FormUrlEncoded
    @POST("/usercontact/create")
    void createUserContact(@Field("uid") String uid,
                           @Field("realname") String realname,
                           @Field("gender") String gender,
                           @Field("age") String age,
                           @Field("phone") String phone,
                           @Field("chinaid") String chinaid,
                           @Field("addr") String addr,
                           @Field("addr_ids") String addr_ids,
                           Callback<Contact> callback);

    //    /usercontact/edit
    @FormUrlEncoded
    @POST("/usercontact/edit")
    void editUserContact(@Field("uid") String uid,
                         @Field("realname") String realname,
                         @Field("gender") String gender,
                         @Field("age") String age,
                         @Field("phone") String phone,
                         @Field("chinaid") String chinaid,
                         @Field("addr") String addr,
                         @Field("addr_ids") String addr_ids,
                         @Field("entry_id") String entry_id,
                         Callback<Contact> callback);

    //    /usercontact/delete
    @FormUrlEncoded
    @POST("/usercontact/delete")
    void deleteUserContact(
            @Field("uid") String uid,
            @Field("entry_id") String entry_id,
            Callback<UserContact> callback);

    //    /usercontact/get_create_contact
    @FormUrlEncoded
    @POST("/usercontact/get_create_contact")
    void getCreatedContact(@Field("realname") String realname, Callback<ContactOne> callback);

    //    /questionnaire/get_one
    @FormUrlEncoded
    @POST("/questionnaire/get_one")
    void getQuestionnaire(@Field("dtype_id") String dtype_id,
                          @Field("did") String did,
                          @Field("invest_state") String invest_state,
                          Callback<Form> callback);

    //    /questionnaire/get_answer_common
    @FormUrlEncoded
    @POST("/questionnaire/get_answer_common")
    void getCommonAnswer(@Field("orderid") String orderid, Callback<Form> callback);

    // /questionnaire/user_put
    @FormUrlEncoded
    @POST("/questionnaire/user_put")
    void submitQuestionnaire(@Field("result") String result,
                             @Field("did") String did,
                             @Field("invest_id") String invest_id,
                             @Field("orderid") String orderid,
                             Callback<Patient> callback);

    //    /service/android_version_request
    @FormUrlEncoded
    @POST("/service/android_version_request")
    void getAndroidVersion(@Field("client_type") String client_type, Callback<Version> callback);

    //    /service/envelope_cfg
    @FormUrlEncoded
    @POST("/service/envelope_cfg")
    void getEnvelopeConfig(@Field("activity_type") String activity_type, Callback<Paper> callback);

    //    /banner/user_mark
    @GET("/banner/user_mark")
    void getUserMarkBanners(Callback<Usermark> callback);

    //    /followup/getone
    @FormUrlEncoded
    @POST("/followup/getone")
    void getFollowUp(@Field("orderid") String orderid, Callback<FollowUp> callback);

    //    /followup/user_first_sms
    @FormUrlEncoded
    @POST("/followup/user_first_sms")
    void sendFirstFollowUpSms(@Field("orderid") String orderid, Callback<FollowUp> callback);

    //    /followup/user_list
    @FormUrlEncoded
    @POST("/followup/user_list")
    void getFollowUpList(@Field("limit") String limit, @Field("page") String page, Callback<FollowupList> callback);

    //    userpay/thanks
    @FormUrlEncoded
    @POST("/userpay/thanks")
    void sendThanks(@Field("uid") String uid,
                    @Field("did") String did,
                    @Field("money") String money,
                    @Field("content") String content,
                    Callback<Trade> callback);

    // userpay/recharge
    @FormUrlEncoded
    @POST("/userpay/recharge")
    void rechargeMoney(@Field("uid") String uid,
                       @Field("money") String money,
                       Callback<Trade> callback);

    // /doctor_thanks/doctor_list
    @FormUrlEncoded
    @POST("/doctor_thanks/doctor_list")
    void getDoctorThankList(@Field("did") String did,
                            @Field("limit") String limit,
                            @Field("page") String page,
                            Callback<Thank> callback);

    //    rates/insert_rates
    @FormUrlEncoded
    @POST("/rates/insert_rates")
    void insertRates(@Field("orderid") String orderid,
                     @Field("chattype") String chattype,
                     @Field("value") String value,
                     @Field("tags_id") String tags_id,
                     Callback<Rate> callback);

    //    /rates/show_rates
    @FormUrlEncoded
    @POST("/rates/show_rates")
    void getRates(@Field("uid") String uid, Callback<Rate> callback);

    //    /rates/doctor_judge_list
    @FormUrlEncoded
    @POST("/rates/doctor_judge_list")
    void getDoctorJudgeList(@Field("did") String did,
                            @Field("chattype") String chattype,
                            @Field("page") String page,
                            @Field("limit") String limit,
                            Callback<Judge> callback);

    //    /rates/doctor_judge_list, read as the doctor's comments
    @FormUrlEncoded
    @POST("/rates/doctor_judge_list")
    void getDoctorCommentList(@Field("did") String did,
                              @Field("limit") String limit,
                              @Field("page") String page,
                              Callback<Comment> callback);

    //acrecipel/user_getlist
    @FormUrlEncoded
    @POST("/acrecipel/user_getlist")
    void getUserRecipelList(@Field("uid") String uid,
                            @Field("limit") String limit,
                            @Field("page") String page,
                            Callback<TreatmentHistory> callback);

    //    /acrecipel/user_search
    @FormUrlEncoded
    @POST("/acrecipel/user_search")
    void searchUserRecipel(@Field("uid") String uid,
                           @Field("kw") String kw,
                           @Field("limit") String limit,
                           @Field("page") String page,
                           Callback<TreatmentHistory> callback);

    //    /acrecipel/user_getone
    @FormUrlEncoded
    @POST("/acrecipel/user_getone")
    void getUserRecipelDetail(@Field("orderid") String orderid, Callback<TreatmentOne> callback);

    //    /acrecipel/edit_addr
    @FormUrlEncoded
    @POST("/acrecipel/edit_addr")
    void editRecipelAddress(@Field("uid") String uid,
                            @Field("entry_id") String entry_id,
                            @Field("receiver_name") String receiver_name,
                            @Field("receiver_addr") String receiver_addr,
                            @Field("receiver_phone") String receiver_phone,
                            @Field("receiver_age") String receiver_age,
                            @Field("receiver_gender") String receiver_gender,
                            Callback<Pay> callback);

    //    /acrecipel/edit_patient
    @FormUrlEncoded
    @POST("/acrecipel/edit_patient")
    void editRecipelPatient(@Field("entry_id") String entry_id,
                            @Field("contact_id") String contact_id,
                            @Field("patient_age") String patient_age,
                            @Field("patient_gender") String patient_gender,
                            Callback<ContactOne> callback);

    //    /acrecipel/vdelete
    @FormUrlEncoded
    @POST("/acrecipel/vdelete")
    void deleteRecipel(@Field("entry_id") String entry_id, Callback<TreatmentHistory> callback);

    //    /appapi/get_info_by_easemob
    @FormUrlEncoded
    @POST("/appapi/get_info_by_easemob")
    void getDoctorInfoByEasemob(@Field("username") String username, Callback<HXDoctor> callback);

    //    upload/photo
    @Multipart
    @POST("/upload/photo")
    void uploadPhoto(@Part("upload_file") TypedFile content, Callback<Upload> callback);

    //    /banner/user
    @GET("/banner/user")
    void getUserBanners(Callback<Banner> callback);

    //    /cart/show_cart_list
    @FormUrlEncoded
    @POST("/cart/show_cart_list")
    void getCartList(@Field("limit") String limit, @Field("page") String page, Callback<CartList> callback);

    //    /cart/update_cart
    @FormUrlEncoded
    @POST("/cart/update_cart")
    void updateCart(@Field("item_id") String item_id,
                    @Field("num") String num,
                    @Field("specs_id") String specs_id,
                    @Field("cart_source") String cart_source,
                    Callback<CartOne> callback);

    //    /cart/show_cart_count
    @FormUrlEncoded
    @POST("/cart/show_cart_count")
    void getCartCount(@Field("orderid") String orderid, Callback<CartCount> callback);

    //    /trade/commit_trade
    @FormUrlEncoded
    @POST("/trade/commit_trade")
    void commitTrade(@Field("buyer_nick") String buyer_nick,
                     @Field("has_post_fee") String has_post_fee,
                     @Field("total_num") String total_num,
                     @Field("receiver_name") String receiver_name,
                     @Field("receiver_addr") String receiver_addr,
                     @Field("receiver_phone") String receiver_phone,
                     @Field("pay_type") String pay_type,
                     @Field("carts") String carts,
                     Callback<Msg> callback);

    //    /trade/show_trades
    @FormUrlEncoded
    @POST("/trade/show_trades")
    void getTradeList(@Field("limit") String limit, @Field("page") String page, Callback<MallOrder> callback);

    //    /trade/del_trade
    @FormUrlEncoded
    @POST("/trade/del_trade")
    void deleteTrade(@Field("orderid") String orderid, Callback<CartList> callback);

    //    /acsearch/disease_search
    @FormUrlEncoded
    @POST("/acsearch/disease_search")
    void searchDiseases(@Field("kw") String kw,
                        @Field("limit") String limit,
                        @Field("page") String page,
                        Callback<DiseaseModel> callback);

    //    /acsearch/disease_info
    @FormUrlEncoded
    @POST("/acsearch/disease_info")
    void getDiseaseInfo(@Field("entry_id") String entry_id, Callback<DiseaseInfo> callback);

    //    /acsearch/doctor_search
    @FormUrlEncoded
    @POST("/acsearch/doctor_search")
    void searchDoctorsByFilter(@Field("kw") String kw,
                               @Field("limit") String limit,
                               @Field("page") String page,
                               @Field("doctor_type") String doctor_type,
                               @Field("price_text_max") String price_text_max,
                               @Field("price_text_min") String price_text_min,
                               @Field("orderby") String orderby,
                               @Field("direction") String direction,
                               Callback<DoctorModel> callback);

    //    /acsearch/doctor_search
    @FormUrlEncoded
    @POST("/acsearch/doctor_search")
    void searchDoctorsForUser(@Field("uid") String uid,
                              @Field("doctor_type") String doctor_type,
                              @Field("limit") String limit,
                              @Field("page") String page,
                              @Field("orderby") String orderby,
                              Callback<Doctor> callback);

    //    /acsearch/article_search
    @FormUrlEncoded
    @POST("/acsearch/article_search")
    void searchArticles(@Field("kw") String kw,
                        @Field("limit") String limit,
                        @Field("page") String page,
                        @Field("ctype") String ctype,
                        Callback<NewsModel> callback);

    //acsearch/kw
    @GET("/acsearch/kw")
    void getSearchKeywords(Callback<Search> callback);

    //acsearch/multi_search
    @FormUrlEncoded
    @POST("/acsearch/multi_search")
    void multiSearch(@Field("kw") String kw, Callback<MultiSearch> callback);

    //    /acsearch/verbal_association
    @FormUrlEncoded
    @POST("/acsearch/verbal_association")
    void getVerbalAssociation(@Field("kw") String kw, Callback<SearchRela> callback);

    //    /doctorplus/getlist
    @FormUrlEncoded
    @POST("/doctorplus/getlist")
    void getDoctorPlusList(@Field("did") String did, Callback<Course> callback);

    //    /userplus/getlist
    @FormUrlEncoded
    @POST("/userplus/getlist")
    void getUserPlusList(@Field("limit") String limit,
                         @Field("page") String page,
                         @Field("expired") String expired,
                         Callback<MyAdd> callback);

    // /userplus/get_doctor_plus_list
    @FormUrlEncoded
    @POST("/userplus/get_doctor_plus_list")
    void getDoctorPlusListByDoctor(@Field("did") String did,
                                   @Field("limit") String limit,
                                   @Field("page") String page,
                                   Callback<Add> callback);

    //    /userplus/getone
    @FormUrlEncoded
    @POST("/userplus/getone")
    void getUserPlusDetail(@Field("orderid") String orderid, Callback<MyAddOne> callback);

    //    /userplus/put
    @FormUrlEncoded
    @POST("/userplus/put")
    void putUserPlus(@Field("plus_id") String plus_id,
                     @Field("contact_id") String contact_id,
                     @Field("contact_phone") String contact_phone,
                     @Field("photo") String photo,
                     @Field("content") String content,
                     Callback<Plus> callback);

    //    /userplus/cancel_plus
    @FormUrlEncoded
    @POST("/userplus/cancel_plus")
    void cancelPlus(@Field("orderid") String orderid, Callback<Plus> callback);

    //    /userjudge/create
    @FormUrlEncoded
    @POST("/userjudge/create")
    void createUserJudge(@Field("uid") String uid,
                         @Field("did") String did,
                         @Field("iid") String iid,
                         @Field("value_star") String value_star,
                         @Field("value_skill") String value_skill,
                         @Field("value_service") String value_service,
                         @Field("tags_star") String tags_star,
                         @Field("tags_skill") String tags_skill,
                         @Field("tags_service") String tags_service,
                         Callback<Status> callback);

    //    /malltrade/edit_addr
    @FormUrlEncoded
    @POST("/malltrade/edit_addr")
    void editMallTradeAddress(@Field("orderid") String orderid,
                              @Field("receiver_name") String receiver_name,
                              @Field("receiver_addr") String receiver_addr,
                              @Field("receiver_phone") String receiver_phone,
                              @Field("pay_on") String pay_on,
                              Callback<MyStatus> callback);

    //    /item/config
    @GET("/item/config")
    void getMallExpressageConfig(Callback<MallExpressage> callback);

    ///item/info
    @FormUrlEncoded
    @POST("/item/info")
    void getMallItemInfo(@Field("sku_id") String sku_id, Callback<MallItemInfo> callback);

    //msgsapp/user_get_list
    @FormUrlEncoded
    @POST("/msgsapp/user_get_list")
    void getUserMessages(@Field("uid") String uid, @Field("limit") String limit, @Field("page") String page, Callback<Message> callback);

    //    /msgsapp/set_read
    @FormUrlEncoded
    @POST("/msgsapp/set_read")
    void setMessageRead(@Field("entry_id") String entry_id, Callback<Message> callback);

    //    /msgsapp/set_read_all
    @GET("/msgsapp/set_read_all")
    void setAllMessagesRead(Callback<Msg> callback);

    //    /msgsapp/delete_read_all
    @GET("/msgsapp/delete_read_all")
    void deleteAllReadMessages(Callback<Msg> callback);

    //    /acrandomly/tmp_put
    @FormUrlEncoded
    @POST("/acrandomly/tmp_put")
    void sendDirectionMessage(@Field("uid") String uid,
                              @Field("content") String content,
                              @Field("contact_id") String contact_id,
                              @Field("photo") String photo,
                              Callback<Status> callback);

    //    /acrandomly/doctor_close
    @FormUrlEncoded
    @POST("/acrandomly/doctor_close")
    void closeRandomlyDoctor(@Field("entry_id") String entry_id, @Field("easemob_msg_ids") String easemob_msg_ids, Callback<Status> callback);

    //    /acrandomly/user_list
    @FormUrlEncoded
    @POST("/acrandomly/user_list")
    void getRandomConsultUserList(@Field("uid") String uid, @Field("limit") String limit, @Field("page") String page, Callback<Question> callback);

    //    /acrandomly/get_info
    @FormUrlEncoded
    @POST("/acrandomly/get_info")
    void getRandomConsultInfo(@Field("orderid") String orderid, Callback<OrderInfo> callback);

    //    /acrandomly/getone
    @FormUrlEncoded
    @POST("/acrandomly/getone")
    void getRandomConsultByEntry(@Field("entry_id") String entry_id, @Field("orderid") String orderid, Callback<OrderInfo> callback);

    //    /acdirection/get_info
    @FormUrlEncoded
    @POST("/acdirection/get_info")
    void getDirectionInfo(@Field("orderid") String orderid, Callback<OrderInfo> callback);

    //    /acdirection/getone
    @FormUrlEncoded
    @POST("/acdirection/getone")
    void getDirectionDetail(@Field("orderid") String orderid, Callback<OrderInfo> callback);

    //    /acdirection/get_easemob_history
    @FormUrlEncoded
    @POST("/acdirection/get_easemob_history")
    void getEasemobHistory(@Field("entry_id") String entry_id, Callback<Easemob> callback);

    //    /acdirection/get
    @FormUrlEncoded
    @POST("/acdirection/get")
    void getDirection(@Field("did") String did, Callback<Acdirection> callback);


    //    /acdirection/user_getlist
    @FormUrlEncoded
    @POST("/acdirection/user_getlist")
    void getUserDirectionList(@Field("uid") String uid, @Field("limit") String limit, @Field("page") String page, @Field("inquiry_type") String inquiry_type, Callback<Consult> callback);

    //    /acdirection/start
    @FormUrlEncoded
    @POST("/acdirection/start")
    void startDirection(@Field("pay_orderid") String pay_orderid, Callback<Start> callback);

    //    /acdirection/end
    @FormUrlEncoded
    @POST("/acdirection/end")
    void endDirection(@Field("pay_orderid") String pay_orderid, @Field("easemob_msg_ids") String easemob_msg_ids, Callback<Status> callback);

    //    /acdirection/end
    @FormUrlEncoded
    @POST("/acdirection/end")
    void endDirectionWithTimelen(@Field("pay_orderid") String pay_orderid, @Field("contact_timelen") String contact_timelen, Callback<Status> callback);

    //    /acdirection/close
    @FormUrlEncoded
    @POST("/acdirection/close")
    void closeDirection(@Field("orderid") String orderid, @Field("is_agree") String is_agree, Callback<CloseConsult> callback);

    //    /user/get_level
    @FormUrlEncoded
    @POST("/user/get_level")
    void getUserLevel(@Field("uid") String uid, Callback<Level> callback);

    //    /user/search
    @FormUrlEncoded
    @POST("/user/search")
    void searchUsersByKeyword(@Field("kw") String kw,
                              @Field("limit") String limit,
                              @Field("page") String page,
                              Callback<Prescript> callback);

    //    /user/get_money
    @FormUrlEncoded
    @POST("/user/get_money")
    void getUserBalance(@Field("uid") String uid, Callback<Balance> callback);

    //    /user/getHotCircle
    @FormUrlEncoded
    @POST("/user/getHotCircle")
    void getHotCircle(@Field("kw") String kw, Callback<HotCircle> callback);

    //    /bankpay/start_pay
    @FormUrlEncoded
    @POST("/bankpay/start_pay")
    void startBankPay(@Field("orderid") String orderid, Callback<Msg> callback);

    //    /acdirection/put
    @FormUrlEncoded
    @POST("/acdirection/put")
    void putDirection(@Field("uid") String uid,
                      @Field("did") String did,
                      @Field("timelen") String timelen,
                      @Field("inquiry_type") String inquiry_type,
                      Callback<Order> callback);

    //    /acdirection/edit_inquiry
    @FormUrlEncoded
    @POST("/acdirection/edit_inquiry")
    void editInquiry(@Field("orderid") String orderid,
                     @Field("content") String content,
                     @Field("photo") String photo,
                     @Field("contact_id") String contact_id,
                     @Field("contact_realname") String contact_realname,
                     @Field("contact_age") String contact_age,
                     @Field("contact_gender") String contact_gender,
                     Callback<Order> callback);

    //    /acrandomly/close
    @FormUrlEncoded
    @POST("/acrandomly/close")
    void closeRandomlyConsult(@Field("orderid") String orderid, @Field("is_agree") String is_agree, Callback<CloseConsult> callback);


    //    /cashier/pay_info
    @FormUrlEncoded
    @POST("/cashier/pay_info")
    void getPayInfo(@Field("uid") String uid, @Field("orderid") String orderid, Callback<Order> callback);

    //    /cashier/pay_config
    @FormUrlEncoded
    @POST("/cashier/pay_config")
    void getAliPayConfig(@Field("payname") String payname, Callback<AliPay> callback);

    //    /cashier/wxpay_config
    @FormUrlEncoded
    @POST("/cashier/wxpay_config")
    void getWxPayConfig(@Field("payname") String payname, Callback<WxPay> callback);

    //    /cashier/cash_pay
    @FormUrlEncoded
    @POST("/cashier/cash_pay")
    void cashPay(@Field("uid") String uid, @Field("orderid") String orderid, Callback<Pay> callback);

    //    /alipay/create_pay_qr
    @FormUrlEncoded
    @POST("/alipay/create_pay_qr")
    void createAliPayQr(@Field("orderid") String orderid, Callback<AliPayQr> callback);

    //alipay/get_qr_png
    @GET("/alipay/get_qr_png")
    void getAliPayQrPng(@Query("url") String url, Callback<AliPayQr> callback);

    //    /wxpay/create_pay_qr
    @FormUrlEncoded
    @POST("/wxpay/create_pay_qr")
    void createWxPayQr(@Field("orderid") String orderid, Callback<WxPayQr> callback);


    //feedback/insert_feedback
    @FormUrlEncoded
    @POST("/feedback/insert_feedback")
    void submitFeedback(@Field("content") String content, Callback<Status> callback);

    //    /invoice/create
    @FormUrlEncoded
    @POST("/invoice/create")
    void createInvoice(@Field("invoice_type") String invoice_type,
                       @Field("orderid") String orderid,
                       @Field("patient_name") String patient_name,
                       @Field("receiver_name") String receiver_name,
                       @Field("receiver_addr") String receiver_addr,
                       @Field("receiver_phone") String receiver_phone,
                       @Field("receiver_zipcode") String receiver_zipcode,
                       @Field("notes") String notes,
                       Callback<Invoice> callback);

    //    /invoice/getone
    @FormUrlEncoded
    @POST("/invoice/getone")
    void getInvoice(@Field("orderid") String orderid, Callback<Invoice> callback);


    //getTestingList
    @FormUrlEncoded
    @POST("/getTestingList")
    void getTestingList(@Field("uid") String uid, Callback<Tice> callback);

    //    useraddress/create
    @FormUrlEncoded
    @POST("/useraddress/create")
    void createUserAddress(@Field("realname") String realname,
                           @Field("phone") String phone,
                           @Field("addr") String addr,
                           @Field("addr_ids") String addr_ids,
                           @Field("is_default") String is_default,
                           Callback<UserAddr> callback);

    //    useraddress/edit
    @FormUrlEncoded
    @POST("/useraddress/edit")
    void editUserAddress(@Field("entry_id") String entry_id,
                         @Field("realname") String realname,
                         @Field("phone") String phone,
                         @Field("addr") String addr,
                         @Field("addr_ids") String addr_ids,
                         @Field("is_default") String is_default,
                         Callback<UserAddr> callback);

    //    useraddress/getlist
    @FormUrlEncoded
    @POST("/useraddress/getlist")
    void getUserAddressList(@Field("limit") String limit,
                            @Field("page") String page,
                            @Field("orderby") String orderby,
                            @Field("direction") String direction,
                            Callback<UserAddr> callback);

    //    useraddress/delete
    @FormUrlEncoded
    @POST("/useraddress/delete")
    void deleteUserAddress(@Field("entry_id") String entry_id, Callback<UserAddr> callback);

    //    usertask/task_list
    @FormUrlEncoded
    @POST("/usertask/task_list")
    void getTaskList(@Field("uid") String uid, Callback<TaskList> callback);

    //    usertask/earn_list
    @FormUrlEncoded
    @POST("/usertask/earn_list")
    void getEarnList(@Field("uid") String uid, Callback<TaskList> callback);

    //    coupon/coupon_list
    @FormUrlEncoded
    @POST("/coupon/coupon_list")
    void getCouponList(@Field("limit") String limit, @Field("page") String page, Callback<CouponSys> callback);

    //coupon/user_coupon_list
    @FormUrlEncoded
    @POST("/coupon/user_coupon_list")
    void getUserCouponList(@Field("is_valid") String is_valid, @Field("orderid") String orderid, Callback<Coupon> callback);

    //coupon/get_coupon
    @FormUrlEncoded
    @POST("/coupon/get_coupon")
    void getCoupon(@Field("coupon_id") String coupon_id, Callback<CouponOne> callback);

    //coupon/use_coupon
    @FormUrlEncoded
    @POST("/coupon/use_coupon")
    void useCoupon(@Field("ucid") String ucid, @Field("orderid") String orderid, Callback<Status> callback);

    //    coupon/cancel_coupon
    @FormUrlEncoded
    @POST("/coupon/cancel_coupon")
    void cancelCoupon(@Field("orderid") String orderid, Callback<CouponCancel> callback);

    //coupon/code_exchange
    @FormUrlEncoded
    @POST("/coupon/code_exchange")
    void exchangeCouponCode(@Field("code") String code, Callback<Status> callback);

}
