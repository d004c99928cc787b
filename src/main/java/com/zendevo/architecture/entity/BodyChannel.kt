package com.zendevo.architecture.entity

/**
 * A region of ChannelDialog (欧洲, 亚洲...) with the channels in it that the user has not chosen.
 */
class BodyChannel(var title: String?, var tabChannels: MutableList<TabChannel>?)
