/*
 * Binds the mine_window layout, a LinearLayoutCompat root holding six TextViews exposed as final
 * fields. Both inflate overloads build the view tree and then call bind, which looks up the six
 * children in a fixed order. The first one missing stops the search and becomes the error, so a
 * binding exists only when all six were found.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

public final class MineWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMoneyPackage;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSetting;

  private MineWindowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvAward,
      @NonNull TextView tvKf, @NonNull TextView tvLogout, @NonNull TextView tvMoneyPackage,
      @NonNull TextView tvOrder, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.tvAward = tvAward;
    this.tvKf = tvKf;
    this.tvLogout = tvLogout;
    this.tvMoneyPackage = tvMoneyPackage;
    this.tvOrder = tvOrder;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. The root is added to parent by hand below so that
    // inflate keeps returning the menu's own root, which bind needs, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.mine_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view and skips the constructor. If
    // tv_award and tv_order are both absent, only tv_award is reported, because its lookup runs
    // first.
    missingId: {
      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_moneyPackage;
      TextView tvMoneyPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPackage == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new MineWindowBinding((LinearLayoutCompat) rootView, tvAward, tvKf, tvLogout,
          tvMoneyPackage, tvOrder, tvSetting);
    }
    // getResourceName turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
