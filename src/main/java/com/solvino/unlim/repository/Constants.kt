package com.solvino.unlim.repository

object Constants {
    /**
     * Type tags used to identify dynamic UI elements.
     */
    object Dynamix {
        var BUTTON = "Button"
        var TOOLBARITEM = "ToolbarItem"
        var TEXTVIEW = "Textview"
    }


    // Custom color picker stored in internal storage with this key
    val CUSTOMCOLOR = "CUSTOMCOLOR"

     // To group msgs, this is the name of the chat group to store all content msgs
    val FAVORITE = "u7n5l1i9m4c2l0o3u1d5"


    // Folder in Archive group, alternate chat to dump all content
    var ARCHIVE  = "u4n6l8i1m6c7l8o3u4d6"

    var TRASH  = "u2n0l1i8m1c1l9o8u2d4"


    // UI EVENTS
    var LOADINGSTARTED  = 0
    /**
     * LOADINGCOMPLETED and EMPTYGALLERY share the value 99, as do LOADINGSTARTED and PHOTOCLICKED
     * with 0. Receivers can only tell them apart by which channel the event arrives on.
     */
    var LOADINGCOMPLETED  = 99
    var EMPTYGALLERY = 99
    var NOTEMPTY = 98
    var PHOTOCLICKED = 0
    var HIDEMEDIAVIEWOPTIONS = 9
    var SHOWMEDIAVIEWOPTIONS = 10
    var VIDEOCLICKED = 1
    var PHOTODRAGGED = 2
    val MEDIAVIEWPAGERADAPTER = "MEDIAVIEWPAGERADAPTER"

    // TO PERFORM SUCH ACTION AND BROADCASTS FROM ANY PART OF THE APP
    // Key to create new album and refresh everything
    val CREATENEWALBUM = "CREATENEWALBUMKEY"
    var CREATENEWCOLLABORATION  = "CREATENEWCOLLABORATION"

    // To make sure broadcast came from correct search result object ( Gallery / Album / Albums )
    var MEDIASEARCHUNIQID  = "13fs4r356ce2"
    val DONTSETPHOTO = "DONTSETPHOTO"
    val IMAGEPLACEHOLDER = "IMAGEPLACEHOLDER"


    // Selection states
    var NOTSELECTED  = "NOTSELECTED"
    var SELECTED     = "SELECTED"

}
