package com.zendevo.architecture.entity

/**
 * 可展开文字的内容，交给可展开的标题控件绑定
 */
class ViewModelWithFlag(var title: String?)
