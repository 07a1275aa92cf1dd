/*
 * Declares the typed view fields for the VIP payment dialog and the entry points that inflate its
 * dialog_vip layout. Subclasses pass in views already found by id, so the constructor only stores
 * them. The two inflate overloads differ only in which binding component they forward; the
 * one-argument form uses the library's default component.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView alipayIcon;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.ImageView wechatIcon;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout alipayLayout;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout wechatLayout;
    @NonNull
    public final android.widget.TextView agreementText;
    @NonNull
    public final android.widget.TextView countDownText;
    @NonNull
    public final android.widget.TextView payText;
    @NonNull
    public final android.widget.TextView vipPriceText;
    @NonNull
    public final android.widget.TextView vipTitleText;
    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     * DialogVipBindingImpl passes 0 and fills the ten views from its bindings slots 1 to 10.
     */
    protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView alipayIcon
        , android.widget.ImageView closeIcon
        , android.widget.ImageView wechatIcon
        , com.allen.library.shape.ShapeLinearLayout alipayLayout
        , com.allen.library.shape.ShapeLinearLayout wechatLayout
        , android.widget.TextView agreementText
        , android.widget.TextView countDownText
        , android.widget.TextView payText
        , android.widget.TextView vipPriceText
        , android.widget.TextView vipTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayIcon = alipayIcon;
        this.closeIcon = closeIcon;
        this.wechatIcon = wechatIcon;
        this.alipayLayout = alipayLayout;
        this.wechatLayout = wechatLayout;
        this.agreementText = agreementText;
        this.countDownText = countDownText;
        this.payText = payText;
        this.vipPriceText = vipPriceText;
        this.vipTitleText = vipTitleText;
    }
    @NonNull
    public static DialogVipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
        public static DialogVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // Inflates with a null parent and attachToParent false, so the root comes back
            // detached and gets no layout params from a parent. The caller must add it to a dialog
            // or window itself. The library picks the binding class registered for dialog_vip and
            // returns it cast to this type.
            return androidx.databinding.ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, com.cstscomponent.all.R.layout.dialog_vip, null, false, component);
        }
}
