/*
 * Mutable holder: experience starts null, while credentials and text start empty.
 */
package oms.mmc.app.chat_room.bean

class IntroduceHolderBean {
    var experience: List<Experience>? = null
    var credentialsList: List<String> = ArrayList()
    var introduceStr: String = ""
}
