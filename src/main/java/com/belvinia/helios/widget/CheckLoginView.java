/*
 * A row that inflates the check_login layout, whose root is a checkable text view. The view's text
 * is built as grey and orange pieces, with two orange links. Each link opens ProtocolActivity with
 * a different protocol_type, and isCheck reports whether the user has ticked the box.
 */
package com.belvinia.helios.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxTextTool;
import com.belvinia.helios.R;
import com.belvinia.helios.databinding.CheckLoginBinding;
import com.belvinia.helios.ui.ProtocolActivity;

/**
 * 授权登录检查
 */
public class CheckLoginView extends LinearLayout {

    private CheckLoginBinding checkLoginBinding;

    /**
     * Each of the three constructors ends in init, so the view looks the same however it is
     * created.
     */
    public CheckLoginView(Context context) {
        super(context);
        init(context);
    }

    public CheckLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // With a null parent the layout's root layout_* attributes are dropped, so the root gets
        // default LinearLayout params when it is added.
        checkLoginBinding=CheckLoginBinding.bind(LayoutInflater.from(context).inflate(R.layout.check_login,null));
        addView(checkLoginBinding.getRoot());
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick methods and the
        // links do nothing.
        checkLoginBinding.getRoot().setMovementMethod(new LinkMovementMethod());
        RxTextTool.getBuilder("")
                .append("同意")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("《软件服务协议》")
                .setForegroundColor(Color.parseColor("#FC7F2C"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle=new Bundle();
                        // ProtocolActivity reads this key to pick which text to show: 1 for this
                        // link, 2 for the second.
                        bundle.putInt("protocol_type",1);
                        RxActivityTool.skipActivity(context, ProtocolActivity.class,bundle);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super first applies the default link colour and underline; the next
                        // lines then override them with bold text, no underline, and the same
                        // orange as the text.
                        super.updateDrawState(ds);
                        ds.setFakeBoldText(true);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#FC7F2C"));
                    }
                })
                .append("和")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("《个人信息共享说明》")
                .setForegroundColor(Color.parseColor("#FC7F2C"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle=new Bundle();
                        bundle.putInt("protocol_type",2);
                        RxActivityTool.skipActivity(context, ProtocolActivity.class,bundle);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setFakeBoldText(true);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#FC7F2C"));
                    }
                })
                .into(checkLoginBinding.getRoot());
    }

    public boolean isCheck(){
        // Reads the checked state straight from the root, so it reflects the user's last tap.
        return checkLoginBinding.getRoot().isChecked();
    }


}
