/*
 * Shows a network error layout with two buttons and forwards their clicks to optional callbacks,
 * one for going to downloaded contents and one for reloading.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.widget.LinearLayout
import com.mellatro.R
import com.mellatro.databinding.ViewNetworkErrorBinding

class NetworkErrorView : LinearLayout {

    var onGoDownloadContents: (() -> Unit)? = null
    var onClickReload: (() -> Unit)? = null
    /**
     * Set in the constructor before initView runs, since initView needs it to attach the click
     * handlers.
     */
    private lateinit var binding :ViewNetworkErrorBinding

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_network_error,this,true)
        initView()
    }

    /**
     * The JVM name keeps this function from clashing with the setter generated for the
     * onGoDownloadContents property.
     */
    @JvmName("setOnGoDownloadContentsListener")
    fun setOnGoDownloadContents(listener: () -> Unit) {
        onGoDownloadContents = listener
    }

    @JvmName("setOnClickReloadListener")
    fun setOnClickReload(listener: () -> Unit) {
        onClickReload = listener
    }

    fun initView(){
        // Each callback is read when the click happens, so it can be set after construction, and a
        // null callback makes the click do nothing.
        binding.downloadContentsButton.setOnClickListener {
            onGoDownloadContents?.invoke()
        }
        binding.reloadButton.setOnClickListener {
            onClickReload?.invoke()
        }
    }
}
