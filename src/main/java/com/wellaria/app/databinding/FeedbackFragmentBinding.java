/*
 * Abstract data-binding base for the feedback form: four editable fields, the price, phone, email
 * and comment labels with their containers, and a submit button. Its variables are an
 * OpinionFragment and a ReviewHandler as click targets, a DriverInfo presenter and four display
 * strings, set through abstract setters that a generated subclass implements. The static inflate
 * methods build the concrete binding from the fragment_feedback layout.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.feedback.ReviewHandler;
import com.wellaria.app.driver.DriverInfo;
import com.wellaria.app.opinion.view.OpinionFragment;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final AppCompatEditText etEmail;

  public final AppCompatEditText etName;

  public final AppCompatEditText etContact;

  public final AppCompatEditText etPhone;

  public final TextView tvPrice;

  public final TextView tvPhoneDesc;

  public final TextView tvEmailDesc;

  public final TextView tvCommentDesc;

  public final LinearLayout layoutPrice;

  public final LinearLayout layoutPhone;

  public final LinearLayout layoutEmail;

  protected OpinionFragment mOpinionHandler;

  protected DriverInfo mPresenter;

  protected ReviewHandler mReviewHandler;

  protected String mPrice;

  protected String mPhone;

  protected String mEmail;

  protected String mComment;

  /**
   * Also takes cardCredential and tvPriceDesc but keeps no field for them, so only the twelve
   * views assigned below are reachable through this type.
   */
  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CardView cardCredential, AppCompatEditText etEmail,
      AppCompatEditText etName, AppCompatEditText etContact, AppCompatEditText etPhone,
      TextView tvPrice, TextView tvPhoneDesc, TextView tvEmailDesc, TextView tvCommentDesc,
      TextView tvPriceDesc, LinearLayout layoutPrice, LinearLayout layoutPhone,
      LinearLayout layoutEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.tvPrice = tvPrice;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvEmailDesc = tvEmailDesc;
    this.tvCommentDesc = tvCommentDesc;
    this.layoutPrice = layoutPrice;
    this.layoutPhone = layoutPhone;
    this.layoutEmail = layoutEmail;
  }

  public abstract void setOpinionHandler(OpinionFragment opinionHandler);

  public abstract void setPresenter(DriverInfo presenter);

  public abstract void setReviewHandler(ReviewHandler reviewHandler);

  public abstract void setPrice(String price);

  public abstract void setPhone(String phone);

  public abstract void setEmail(String email);

  public abstract void setComment(String comment);

  /**
   * No protected field backs this variable, unlike every other setter here.
   */
  public abstract void setRemark(String remark);

  /**
   * Uses the app-wide default binding component, which is null unless one was set through
   * DataBindingUtil.
   */
  public static FeedbackFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }
}
