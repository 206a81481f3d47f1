/*
 * Connects each view field of DoctorsInfoActivity to its layout view by id, and releases those
 * fields again. bind looks up each id in the source, casts the found view to the field's declared
 * type and assigns it to the target. unbind then sets the same fields back to null in the same
 * order. bind has to run after the activity's layout is set. Every lookup is required, so a view
 * missing from the layout stops binding at that point. The activity's handlers then read these
 * fields without null checks.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

/**
 * Typed on the activity or a subclass of it. It sits in the activity's package, so it can write
 * the activity's package-private view fields directly.
 */
public class DoctorsInfoActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.DoctorsInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; only the cast result is kept on the
    // target.
    View view;
    // findRequiredView does not hand back null. When the id is absent it fails, and the quoted
    // description names the field in the error.
    view = finder.findRequiredView(source, R.id.ll_doc_des, "field 'll_doc_des'");
    // castView fits the found view to the field's type, for example LinearLayout for ll_doc_des.
    // If the layout uses another widget type under this id, binding fails with the same
    // description.
    target.ll_doc_des = finder.castView(view, R.id.ll_doc_des, "field 'll_doc_des'");
    // The seven tvWeek labels head the columns of the weekly grid. In the activity, column 1 is
    // today and columns 2 to 7 are the following days.
    view = finder.findRequiredView(source, R.id.tvWeek1, "field 'tvWeek1'");
    target.tvWeek1 = finder.castView(view, R.id.tvWeek1, "field 'tvWeek1'");
    view = finder.findRequiredView(source, R.id.tvWeek2, "field 'tvWeek2'");
    target.tvWeek2 = finder.castView(view, R.id.tvWeek2, "field 'tvWeek2'");
    view = finder.findRequiredView(source, R.id.tvWeek3, "field 'tvWeek3'");
    target.tvWeek3 = finder.castView(view, R.id.tvWeek3, "field 'tvWeek3'");
    view = finder.findRequiredView(source, R.id.tvWeek4, "field 'tvWeek4'");
    target.tvWeek4 = finder.castView(view, R.id.tvWeek4, "field 'tvWeek4'");
    view = finder.findRequiredView(source, R.id.tvWeek5, "field 'tvWeek5'");
    target.tvWeek5 = finder.castView(view, R.id.tvWeek5, "field 'tvWeek5'");
    view = finder.findRequiredView(source, R.id.tvWeek6, "field 'tvWeek6'");
    target.tvWeek6 = finder.castView(view, R.id.tvWeek6, "field 'tvWeek6'");
    view = finder.findRequiredView(source, R.id.tvWeek7, "field 'tvWeek7'");
    target.tvWeek7 = finder.castView(view, R.id.tvWeek7, "field 'tvWeek7'");
    // Forenoon row, numbered 1 to 7 by day column. The activity collects these as slot indexes 0
    // to 6 of its slot list.
    view = finder.findRequiredView(source, R.id.forenoon1, "field 'forenoon1'");
    target.forenoon1 = finder.castView(view, R.id.forenoon1, "field 'forenoon1'");
    view = finder.findRequiredView(source, R.id.forenoon2, "field 'forenoon2'");
    target.forenoon2 = finder.castView(view, R.id.forenoon2, "field 'forenoon2'");
    view = finder.findRequiredView(source, R.id.forenoon3, "field 'forenoon3'");
    target.forenoon3 = finder.castView(view, R.id.forenoon3, "field 'forenoon3'");
    view = finder.findRequiredView(source, R.id.forenoon4, "field 'forenoon4'");
    target.forenoon4 = finder.castView(view, R.id.forenoon4, "field 'forenoon4'");
    view = finder.findRequiredView(source, R.id.forenoon5, "field 'forenoon5'");
    target.forenoon5 = finder.castView(view, R.id.forenoon5, "field 'forenoon5'");
    view = finder.findRequiredView(source, R.id.forenoon6, "field 'forenoon6'");
    target.forenoon6 = finder.castView(view, R.id.forenoon6, "field 'forenoon6'");
    view = finder.findRequiredView(source, R.id.forenoon7, "field 'forenoon7'");
    target.forenoon7 = finder.castView(view, R.id.forenoon7, "field 'forenoon7'");
    // Afternoon row, numbered 1 to 7 by day column; these become slot indexes 7 to 13 in the
    // activity.
    view = finder.findRequiredView(source, R.id.afternoon1, "field 'afternoon1'");
    target.afternoon1 = finder.castView(view, R.id.afternoon1, "field 'afternoon1'");
    view = finder.findRequiredView(source, R.id.afternoon2, "field 'afternoon2'");
    target.afternoon2 = finder.castView(view, R.id.afternoon2, "field 'afternoon2'");
    view = finder.findRequiredView(source, R.id.afternoon3, "field 'afternoon3'");
    target.afternoon3 = finder.castView(view, R.id.afternoon3, "field 'afternoon3'");
    view = finder.findRequiredView(source, R.id.afternoon4, "field 'afternoon4'");
    target.afternoon4 = finder.castView(view, R.id.afternoon4, "field 'afternoon4'");
    view = finder.findRequiredView(source, R.id.afternoon5, "field 'afternoon5'");
    target.afternoon5 = finder.castView(view, R.id.afternoon5, "field 'afternoon5'");
    view = finder.findRequiredView(source, R.id.afternoon6, "field 'afternoon6'");
    target.afternoon6 = finder.castView(view, R.id.afternoon6, "field 'afternoon6'");
    view = finder.findRequiredView(source, R.id.afternoon7, "field 'afternoon7'");
    target.afternoon7 = finder.castView(view, R.id.afternoon7, "field 'afternoon7'");
    // Evening row, numbered 1 to 7 by day column; these become slot indexes 14 to 20 in the
    // activity.
    view = finder.findRequiredView(source, R.id.evening1, "field 'evening1'");
    target.evening1 = finder.castView(view, R.id.evening1, "field 'evening1'");
    view = finder.findRequiredView(source, R.id.evening2, "field 'evening2'");
    target.evening2 = finder.castView(view, R.id.evening2, "field 'evening2'");
    view = finder.findRequiredView(source, R.id.evening3, "field 'evening3'");
    target.evening3 = finder.castView(view, R.id.evening3, "field 'evening3'");
    view = finder.findRequiredView(source, R.id.evening4, "field 'evening4'");
    target.evening4 = finder.castView(view, R.id.evening4, "field 'evening4'");
    view = finder.findRequiredView(source, R.id.evening5, "field 'evening5'");
    target.evening5 = finder.castView(view, R.id.evening5, "field 'evening5'");
    view = finder.findRequiredView(source, R.id.evening6, "field 'evening6'");
    target.evening6 = finder.castView(view, R.id.evening6, "field 'evening6'");
    view = finder.findRequiredView(source, R.id.evening7, "field 'evening7'");
    target.evening7 = finder.castView(view, R.id.evening7, "field 'evening7'");
    // The bindings from here on cover the address and notice text, the review and thanks rows, the
    // rating and the profile header.
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvNotice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tvNotice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.rl_judge, "field 'rl_judge'");
    target.rl_judge = finder.castView(view, R.id.rl_judge, "field 'rl_judge'");
    view = finder.findRequiredView(source, R.id.rl_thank, "field 'rl_thank'");
    target.rl_thank = finder.castView(view, R.id.rl_thank, "field 'rl_thank'");
    view = finder.findRequiredView(source, R.id.tv_avgstar, "field 'tv_avgstar'");
    target.tv_avgstar = finder.castView(view, R.id.tv_avgstar, "field 'tv_avgstar'");
    view = finder.findRequiredView(source, R.id.img_circle, "field 'img_circle'");
    target.img_circle = finder.castView(view, R.id.img_circle, "field 'img_circle'");
    view = finder.findRequiredView(source, R.id.img_off, "field 'img_off'");
    target.img_off = finder.castView(view, R.id.img_off, "field 'img_off'");
    // The layout id and the field name differ here: id address fills doctorAddress. The
    // description quotes the field name, so errors point at the Java field. The same holds for
    // several ids below, for example name to mName and title to mTitle.
    view = finder.findRequiredView(source, R.id.address, "field 'doctorAddress'");
    target.doctorAddress = finder.castView(view, R.id.address, "field 'doctorAddress'");
    // Two ListViews, one for comments and one for thanks; a view of another type under either id
    // makes the cast fail.
    view = finder.findRequiredView(source, R.id.comment_info_listView, "field 'commentListView'");
    target.commentListView = finder.castView(view, R.id.comment_info_listView, "field 'commentListView'");
    view = finder.findRequiredView(source, R.id.thank_info_listView, "field 'thankListView'");
    target.thankListView = finder.castView(view, R.id.thank_info_listView, "field 'thankListView'");
    // doctorsImage is declared as a CircleImageView, so the view under doctors_image must be one
    // too.
    view = finder.findRequiredView(source, R.id.doctors_image, "field 'doctorsImage'");
    target.doctorsImage = finder.castView(view, R.id.doctors_image, "field 'doctorsImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    // doctors_follow and doctors_thank are cast to CheckBox. A tap therefore flips their checked
    // state before the activity's click handler runs.
    view = finder.findRequiredView(source, R.id.doctors_follow, "field 'doctorsFollow'");
    target.doctorsFollow = finder.castView(view, R.id.doctors_follow, "field 'doctorsFollow'");
    view = finder.findRequiredView(source, R.id.doctors_thank, "field 'doctorsThank'");
    target.doctorsThank = finder.castView(view, R.id.doctors_thank, "field 'doctorsThank'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_author, "field 'tv_author'");
    target.tv_author = finder.castView(view, R.id.tv_author, "field 'tv_author'");
    view = finder.findRequiredView(source, R.id.subject, "field 'mSubject'");
    target.mSubject = finder.castView(view, R.id.subject, "field 'mSubject'");
    view = finder.findRequiredView(source, R.id.tvDisease, "field 'tvDisease'");
    target.tvDisease = finder.castView(view, R.id.tvDisease, "field 'tvDisease'");
    view = finder.findRequiredView(source, R.id.tv_content1, "field 'tvContent1'");
    target.tvContent1 = finder.castView(view, R.id.tv_content1, "field 'tvContent1'");
    view = finder.findRequiredView(source, R.id.iv_des_arrow, "field 'ivDesArrow'");
    target.ivDesArrow = finder.castView(view, R.id.iv_des_arrow, "field 'ivDesArrow'");
    // Plus-service and course views follow: time, money, the tvApp button, the status flag, the
    // price text and the consult button.
    view = finder.findRequiredView(source, R.id.tvPlusTime, "field 'tvPlusTime'");
    target.tvPlusTime = finder.castView(view, R.id.tvPlusTime, "field 'tvPlusTime'");
    view = finder.findRequiredView(source, R.id.tvPlusMoney, "field 'tvPlusMoney'");
    target.tvPlusMoney = finder.castView(view, R.id.tvPlusMoney, "field 'tvPlusMoney'");
    view = finder.findRequiredView(source, R.id.tvApp, "field 'tvApp'");
    target.tvApp = finder.castView(view, R.id.tvApp, "field 'tvApp'");
    view = finder.findRequiredView(source, R.id.tvPlusFlag, "field 'tvPlusFlag'");
    target.tvPlusFlag = finder.castView(view, R.id.tvPlusFlag, "field 'tvPlusFlag'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    // doctors_service_img is cast to TextView, matching the type the activity declares for
    // doctorsServiceImg.
    view = finder.findRequiredView(source, R.id.doctors_service_img, "field 'doctorsServiceImg'");
    target.doctorsServiceImg = finder.castView(view, R.id.doctors_service_img, "field 'doctorsServiceImg'");
    view = finder.findRequiredView(source, R.id.llApp, "field 'llApp'");
    target.llApp = finder.castView(view, R.id.llApp, "field 'llApp'");
    view = finder.findRequiredView(source, R.id.llCourseInfo, "field 'llCourseInfo'");
    target.llCourseInfo = finder.castView(view, R.id.llCourseInfo, "field 'llCourseInfo'");
    // scrollView, llTop and meng are bound last. meng is the overlay the activity shows on a first
    // visit, while it disables scrollView.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.meng, "field 'meng'");
    target.meng = finder.castView(view, R.id.meng, "field 'meng'");
  }

  /**
   * Call only after bind. It does not touch the views themselves; it just drops the references, so
   * the target no longer holds views from its layout.
   */
  @Override
  public void unbind(T target) {
    // Each field assigned in bind is cleared here, one for one. A field added to bind needs a
    // matching line here, or it keeps its view.
    target.ll_doc_des = null;
    target.tvWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeek5 = null;
    target.tvWeek6 = null;
    target.tvWeek7 = null;
    target.forenoon1 = null;
    target.forenoon2 = null;
    target.forenoon3 = null;
    target.forenoon4 = null;
    target.forenoon5 = null;
    target.forenoon6 = null;
    target.forenoon7 = null;
    target.afternoon1 = null;
    target.afternoon2 = null;
    target.afternoon3 = null;
    target.afternoon4 = null;
    target.afternoon5 = null;
    target.afternoon6 = null;
    target.afternoon7 = null;
    target.evening1 = null;
    target.evening2 = null;
    target.evening3 = null;
    target.evening4 = null;
    target.evening5 = null;
    target.evening6 = null;
    target.evening7 = null;
    target.tvAddress = null;
    target.tvNotice = null;
    target.rl_judge = null;
    target.rl_thank = null;
    target.tv_avgstar = null;
    target.img_circle = null;
    target.img_off = null;
    target.doctorAddress = null;
    target.commentListView = null;
    target.thankListView = null;
    target.doctorsImage = null;
    target.mName = null;
    target.doctorsFollow = null;
    target.doctorsThank = null;
    target.mTitle = null;
    target.tv_author = null;
    target.mSubject = null;
    target.tvDisease = null;
    target.tvContent1 = null;
    target.ivDesArrow = null;
    target.tvPlusTime = null;
    target.tvPlusMoney = null;
    target.tvApp = null;
    target.tvPlusFlag = null;
    target.textPrice = null;
    target.doctorsServiceImg = null;
    target.llApp = null;
    target.llCourseInfo = null;
    target.scrollView = null;
    target.llTop = null;
    // meng is the last field cleared, matching the last assignment in bind.
    target.meng = null;
  }
}
