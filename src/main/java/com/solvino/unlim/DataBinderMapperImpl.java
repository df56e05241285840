/*
 * Maps layout ids and view tags to the binding classes for this package's layouts, and maps
 * binding variable ids to their names. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP,
 * which turns it into a small local number from 1 to 68. The switch in each getDataBinder overload
 * then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching BindingImpl. getLayoutId goes the other way, from a tag to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into a name through
 * InnerBrLookup. All tables are static and are filled during class initialization, so no setup
 * call is needed and no per-instance state is kept.
 */
package com.solvino.unlim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.databinding.ActivityAlbumsBindingImpl;
import com.solvino.unlim.databinding.ActivityBackupFolderPickerBindingImpl;
import com.solvino.unlim.databinding.ActivityFavoritesBindingImpl;
import com.solvino.unlim.databinding.ActivityLockScreenBindingImpl;
import com.solvino.unlim.databinding.ActivityLoginBindingImpl;
import com.solvino.unlim.databinding.ActivityMainBindingImpl;
import com.solvino.unlim.databinding.ActivityOnboardingBindingImpl;
import com.solvino.unlim.databinding.ActivitySettingsBindingImpl;
import com.solvino.unlim.databinding.ActivityThemesBindingImpl;
import com.solvino.unlim.databinding.ActivityTrashBindingImpl;
import com.solvino.unlim.databinding.ActivityUpdateBindingImpl;
import com.solvino.unlim.databinding.AlbumsListAdapterLayoutBindingImpl;
import com.solvino.unlim.databinding.BottomGridMenuCellBindingImpl;
import com.solvino.unlim.databinding.BottomMenuFragmentLayoutBindingImpl;
import com.solvino.unlim.databinding.BottomsheedalbumBindingImpl;
import com.solvino.unlim.databinding.CreateAlbumDialogBindingImpl;
import com.solvino.unlim.databinding.CreateFolderDialogBindingImpl;
import com.solvino.unlim.databinding.CustomControllerLayoutExoplayerBindingImpl;
import com.solvino.unlim.databinding.FilepathAdapterListLayoutBindingImpl;
import com.solvino.unlim.databinding.FilesAdapterListBindingImpl;
import com.solvino.unlim.databinding.FilesAdapterListPlaceholderBindingImpl;
import com.solvino.unlim.databinding.FilesHeaderRecyclerLayoutBindingImpl;
import com.solvino.unlim.databinding.FilesMoveSelectedItemsBindingImpl;
import com.solvino.unlim.databinding.FilesSelectedItemsOptionsBindingImpl;
import com.solvino.unlim.databinding.FolderAddContentDialogBindingImpl;
import com.solvino.unlim.databinding.FoldersAdapterListBindingImpl;
import com.solvino.unlim.databinding.FragmentAddToAlbumLayoutBindingImpl;
import com.solvino.unlim.databinding.FragmentAlbumsGalleryBindingImpl;
import com.solvino.unlim.databinding.FragmentAlbumsListBindingImpl;
import com.solvino.unlim.databinding.FragmentFilesBindingImpl;
import com.solvino.unlim.databinding.FragmentGalleryBindingImpl;
import com.solvino.unlim.databinding.FragmentMediaDocumentImageViewBindingImpl;
import com.solvino.unlim.databinding.FragmentMediaDocumentVideoViewBindingImpl;
import com.solvino.unlim.databinding.FragmentMediaVideoViewBindingImpl;
import com.solvino.unlim.databinding.FragmentMediaViewDialogBindingImpl;
import com.solvino.unlim.databinding.FragmentOnboardingBindingImpl;
import com.solvino.unlim.databinding.FragmentOtpConfirmationBindingImpl;
import com.solvino.unlim.databinding.FragmentPasswordBindingImpl;
import com.solvino.unlim.databinding.FragmentPhoneNumberBindingImpl;
import com.solvino.unlim.databinding.FragmentPinCodeScreenBindingImpl;
import com.solvino.unlim.databinding.FragmentPreferencesBottomSheetBindingImpl;
import com.solvino.unlim.databinding.FragmentRegistrationBindingImpl;
import com.solvino.unlim.databinding.FragmentSecuritySettingsLayoutBindingImpl;
import com.solvino.unlim.databinding.FragmentSetPinLayoutBindingImpl;
import com.solvino.unlim.databinding.FragmentSplashBindingImpl;
import com.solvino.unlim.databinding.FragmentStorageSettingsLayoutBindingImpl;
import com.solvino.unlim.databinding.FragmentSyncSettingsLayoutBindingImpl;
import com.solvino.unlim.databinding.GalleryImageLayoutBindingImpl;
import com.solvino.unlim.databinding.GalleryVideoLayoutBindingImpl;
import com.solvino.unlim.databinding.GalleryiesHeaderRecyclerLayoutBindingImpl;
import com.solvino.unlim.databinding.GalleryiesRecyclerLayoutBindingImpl;
import com.solvino.unlim.databinding.GalleryiesRecyclerLayoutPlaceholderBindingImpl;
import com.solvino.unlim.databinding.GntSmallTemplateViewBindingImpl;
import com.solvino.unlim.databinding.MediViewerBottomOptionsBindingImpl;
import com.solvino.unlim.databinding.MediaImageViewFragmentLayoutBindingImpl;
import com.solvino.unlim.databinding.MediaviewBindingImpl;
import com.solvino.unlim.databinding.NativeAdsLayoutBindingImpl;
import com.solvino.unlim.databinding.RenameFolderDialogBindingImpl;
import com.solvino.unlim.databinding.SelectedItemsOptionsAlbumBindingImpl;
import com.solvino.unlim.databinding.SelectedItemsOptionsBindingImpl;
import com.solvino.unlim.databinding.SelectedItemsOptionsTrashBindingImpl;
import com.solvino.unlim.databinding.ShareMediaDialogBindingImpl;
import com.solvino.unlim.databinding.SmallAlbumsLayoutBindingImpl;
import com.solvino.unlim.databinding.TemplateThemeBindingImpl;
import com.solvino.unlim.databinding.TemplateUiListCellBindingImpl;
import com.solvino.unlim.databinding.ThemeColorPickerLayoutBindingImpl;
import com.solvino.unlim.databinding.ThemeColorsLayoutBindingImpl;
import com.solvino.unlim.databinding.TrashDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups this mapper cannot answer come back as null from getDataBinder and 0 from getLayoutId
 * rather than as exceptions, and collectDependencies returns two further mappers for the caller to
 * query as well. A layout belongs to this mapper only when four places agree: a local constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder that compares the tag, and the same
 * tag in InnerLayoutIdLookup. If one of them is left out, that layout ends in null, 0 or an
 * IllegalArgumentException instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 68 with no gaps, one per layout, in plain string order of
     * the layout names. None of them is 0, because 0 is what SparseIntArray.get returns for a
     * missing key, and getDataBinder tests for a value above 0 to tell a known layout from an
     * unknown one.
     */
    private static final int LAYOUT_ACTIVITYALBUMS = 1;

    private static final int LAYOUT_ACTIVITYBACKUPFOLDERPICKER = 2;

    private static final int LAYOUT_ACTIVITYFAVORITES = 3;

    private static final int LAYOUT_ACTIVITYLOCKSCREEN = 4;

    private static final int LAYOUT_ACTIVITYLOGIN = 5;

    private static final int LAYOUT_ACTIVITYMAIN = 6;

    private static final int LAYOUT_ACTIVITYONBOARDING = 7;

    private static final int LAYOUT_ACTIVITYSETTINGS = 8;

    private static final int LAYOUT_ACTIVITYTHEMES = 9;

    private static final int LAYOUT_ACTIVITYTRASH = 10;

    private static final int LAYOUT_ACTIVITYUPDATE = 11;

    private static final int LAYOUT_ALBUMSLISTADAPTERLAYOUT = 12;

    private static final int LAYOUT_BOTTOMGRIDMENUCELL = 13;

    private static final int LAYOUT_BOTTOMMENUFRAGMENTLAYOUT = 14;

    private static final int LAYOUT_BOTTOMSHEEDALBUM = 15;

    private static final int LAYOUT_CREATEALBUMDIALOG = 16;

    private static final int LAYOUT_CREATEFOLDERDIALOG = 17;

    private static final int LAYOUT_CUSTOMCONTROLLERLAYOUTEXOPLAYER = 18;

    private static final int LAYOUT_FILEPATHADAPTERLISTLAYOUT = 19;

    private static final int LAYOUT_FILESADAPTERLIST = 20;

    /**
     * The value 21 comes right after LAYOUT_FILESADAPTERLIST because a name that extends another
     * name with a suffix sorts directly after it. The galleryies recycler placeholder at 52 and
     * the two suffixed selected_items_options layouts at 60 and 61 follow the same rule.
     */
    private static final int LAYOUT_FILESADAPTERLISTPLACEHOLDER = 21;

    private static final int LAYOUT_FILESHEADERRECYCLERLAYOUT = 22;

    private static final int LAYOUT_FILESMOVESELECTEDITEMS = 23;

    private static final int LAYOUT_FILESSELECTEDITEMSOPTIONS = 24;

    private static final int LAYOUT_FOLDERADDCONTENTDIALOG = 25;

    private static final int LAYOUT_FOLDERSADAPTERLIST = 26;

    private static final int LAYOUT_FRAGMENTADDTOALBUMLAYOUT = 27;

    private static final int LAYOUT_FRAGMENTALBUMSGALLERY = 28;

    private static final int LAYOUT_FRAGMENTALBUMSLIST = 29;

    private static final int LAYOUT_FRAGMENTFILES = 30;

    private static final int LAYOUT_FRAGMENTGALLERY = 31;

    private static final int LAYOUT_FRAGMENTMEDIADOCUMENTIMAGEVIEW = 32;

    private static final int LAYOUT_FRAGMENTMEDIADOCUMENTVIDEOVIEW = 33;

    private static final int LAYOUT_FRAGMENTMEDIAVIDEOVIEW = 34;

    private static final int LAYOUT_FRAGMENTMEDIAVIEWDIALOG = 35;

    private static final int LAYOUT_FRAGMENTONBOARDING = 36;

    private static final int LAYOUT_FRAGMENTOTPCONFIRMATION = 37;

    private static final int LAYOUT_FRAGMENTPASSWORD = 38;

    private static final int LAYOUT_FRAGMENTPHONENUMBER = 39;

    private static final int LAYOUT_FRAGMENTPINCODESCREEN = 40;

    private static final int LAYOUT_FRAGMENTPREFERENCESBOTTOMSHEET = 41;

    private static final int LAYOUT_FRAGMENTREGISTRATION = 42;

    private static final int LAYOUT_FRAGMENTSECURITYSETTINGSLAYOUT = 43;

    private static final int LAYOUT_FRAGMENTSETPINLAYOUT = 44;

    private static final int LAYOUT_FRAGMENTSPLASH = 45;

    private static final int LAYOUT_FRAGMENTSTORAGESETTINGSLAYOUT = 46;

    private static final int LAYOUT_FRAGMENTSYNCSETTINGSLAYOUT = 47;

    private static final int LAYOUT_GALLERYIMAGELAYOUT = 48;

    private static final int LAYOUT_GALLERYVIDEOLAYOUT = 49;

    private static final int LAYOUT_GALLERYIESHEADERRECYCLERLAYOUT = 50;

    private static final int LAYOUT_GALLERYIESRECYCLERLAYOUT = 51;

    private static final int LAYOUT_GALLERYIESRECYCLERLAYOUTPLACEHOLDER = 52;

    /**
     * This is the only layout whose binding is built from an array of views. Both getDataBinder
     * overloads have a case for it, while each other constant has a case only in the single-view
     * switch.
     */
    private static final int LAYOUT_GNTSMALLTEMPLATEVIEW = 53;

    /**
     * The name medi_viewer_bottom_options sorts before media_image_view_fragment_layout (55)
     * because '_' comes before 'a'. In the same way, media_image_view_fragment_layout sorts before
     * mediaview (56) because '_' comes before 'v'.
     */
    private static final int LAYOUT_MEDIVIEWERBOTTOMOPTIONS = 54;

    private static final int LAYOUT_MEDIAIMAGEVIEWFRAGMENTLAYOUT = 55;

    private static final int LAYOUT_MEDIAVIEW = 56;

    private static final int LAYOUT_NATIVEADSLAYOUT = 57;

    private static final int LAYOUT_RENAMEFOLDERDIALOG = 58;

    private static final int LAYOUT_SELECTEDITEMSOPTIONS = 59;

    private static final int LAYOUT_SELECTEDITEMSOPTIONSALBUM = 60;

    private static final int LAYOUT_SELECTEDITEMSOPTIONSTRASH = 61;

    private static final int LAYOUT_SHAREMEDIADIALOG = 62;

    private static final int LAYOUT_SMALLALBUMSLAYOUT = 63;

    private static final int LAYOUT_TEMPLATETHEME = 64;

    private static final int LAYOUT_TEMPLATEUILISTCELL = 65;

    private static final int LAYOUT_THEMECOLORPICKERLAYOUT = 66;

    private static final int LAYOUT_THEMECOLORSLAYOUT = 67;

    /**
     * The highest value, 68, equals the number of layouts. It is also the initial capacity given
     * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_TRASHDIALOGLAYOUT = 68;

    /**
     * Keys are the layoutId values that callers pass to getDataBinder, and values are the local
     * constants above. The capacity of 68 is only a starting size, so a larger table would grow
     * rather than fail.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

    static {
        // This block runs once during class initialization, before any getDataBinder call can read
        // the table. Each put must pair a layout with the constant whose case builds that layout's
        // binding. If a pair were swapped, the view would reach the wrong case, fail that case's
        // tag comparison and cause an IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_albums, LAYOUT_ACTIVITYALBUMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_backup_folder_picker, LAYOUT_ACTIVITYBACKUPFOLDERPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_lock_screen, LAYOUT_ACTIVITYLOCKSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_themes, LAYOUT_ACTIVITYTHEMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_trash, LAYOUT_ACTIVITYTRASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.albums_list_adapter_layout, LAYOUT_ALBUMSLISTADAPTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.bottom_grid_menu_cell, LAYOUT_BOTTOMGRIDMENUCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.bottom_menu_fragment_layout, LAYOUT_BOTTOMMENUFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.bottomsheedalbum, LAYOUT_BOTTOMSHEEDALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.create_album_dialog, LAYOUT_CREATEALBUMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.create_folder_dialog, LAYOUT_CREATEFOLDERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.custom_controller_layout_exoplayer, LAYOUT_CUSTOMCONTROLLERLAYOUTEXOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.filepath_adapter_list_layout, LAYOUT_FILEPATHADAPTERLISTLAYOUT);
        // files_adapter_list and its placeholder get separate constants, 20 and 21. Their bindings
        // therefore stay apart even though one name is a prefix of the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.files_adapter_list, LAYOUT_FILESADAPTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.files_adapter_list_placeholder, LAYOUT_FILESADAPTERLISTPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.files_header_recycler_layout, LAYOUT_FILESHEADERRECYCLERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.files_move_selected_items, LAYOUT_FILESMOVESELECTEDITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.files_selected_items_options, LAYOUT_FILESSELECTEDITEMSOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.folder_add_content_dialog, LAYOUT_FOLDERADDCONTENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.folders_adapter_list, LAYOUT_FOLDERSADAPTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_add_to_album_layout, LAYOUT_FRAGMENTADDTOALBUMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_albums_gallery, LAYOUT_FRAGMENTALBUMSGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_albums_list, LAYOUT_FRAGMENTALBUMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_media_document_image_view, LAYOUT_FRAGMENTMEDIADOCUMENTIMAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_media_document_video_view, LAYOUT_FRAGMENTMEDIADOCUMENTVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_media_video_view, LAYOUT_FRAGMENTMEDIAVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_media_view_dialog, LAYOUT_FRAGMENTMEDIAVIEWDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_otp_confirmation, LAYOUT_FRAGMENTOTPCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_pin_code_screen, LAYOUT_FRAGMENTPINCODESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_preferences_bottom_sheet, LAYOUT_FRAGMENTPREFERENCESBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_security_settings_layout, LAYOUT_FRAGMENTSECURITYSETTINGSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_set_pin_layout, LAYOUT_FRAGMENTSETPINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_storage_settings_layout, LAYOUT_FRAGMENTSTORAGESETTINGSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.fragment_sync_settings_layout, LAYOUT_FRAGMENTSYNCSETTINGSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.gallery_image_layout, LAYOUT_GALLERYIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.gallery_video_layout, LAYOUT_GALLERYVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.galleryies_header_recycler_layout, LAYOUT_GALLERYIESHEADERRECYCLERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.galleryies_recycler_layout, LAYOUT_GALLERYIESRECYCLERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.galleryies_recycler_layout_placeholder, LAYOUT_GALLERYIESRECYCLERLAYOUTPLACEHOLDER);
        // gnt_small_template_view is registered here like every other layout. Only its case in
        // getDataBinder differs, because it passes the view on inside an array.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.gnt_small_template_view, LAYOUT_GNTSMALLTEMPLATEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.medi_viewer_bottom_options, LAYOUT_MEDIVIEWERBOTTOMOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.media_image_view_fragment_layout, LAYOUT_MEDIAIMAGEVIEWFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.mediaview, LAYOUT_MEDIAVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.native_ads_layout, LAYOUT_NATIVEADSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.rename_folder_dialog, LAYOUT_RENAMEFOLDERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.selected_items_options, LAYOUT_SELECTEDITEMSOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.selected_items_options_album, LAYOUT_SELECTEDITEMSOPTIONSALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.selected_items_options_trash, LAYOUT_SELECTEDITEMSOPTIONSTRASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.share_media_dialog, LAYOUT_SHAREMEDIADIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.small_albums_layout, LAYOUT_SMALLALBUMSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.template_theme, LAYOUT_TEMPLATETHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.template_ui_list_cell, LAYOUT_TEMPLATEUILISTCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.theme_color_picker_layout, LAYOUT_THEMECOLORPICKERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.theme_colors_layout, LAYOUT_THEMECOLORSLAYOUT);
        // With this last entry the table holds 68 keys, one for each local constant from 1 to 68.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.unlim.R.layout.trash_dialog_layout, LAYOUT_TRASHDIALOGLAYOUT);
    }

    /**
     * Builds the binding for one inflated root view. Example: a layoutId equal to
     * R.layout.activity_main maps to 6, so the LAYOUT_ACTIVITYMAIN case runs. If the view's tag is
     * "layout/activity_main_0" it returns a new ActivityMainBindingImpl, and otherwise it throws.
     * A layoutId that is not in the table maps to 0, and the method returns null without reading
     * the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a key it does not hold, and no local constant is 0. The
        // test below therefore separates layouts listed in the static block from all others.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in the table. An untagged view
            // of some other layout therefore passes through to return null instead of failing.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be checked, so this path fails hard
                // instead of returning null. Callers get null only for layout ids that are not in
                // the table.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the exact string "layout/<name>_0" for its layout
            // and builds that layout's binding. Any other tag throws IllegalArgumentException,
            // with the received tag in the message. Every branch either returns or throws, so
            // control never falls from one case into the next.
            switch(localizedLayoutId) {
                // Example of a failing check: a view tagged "layout/activity_albums_1" and passed
                // with the activity_albums layout id fails the equals test. The exception message
                // then ends with "Received: layout/activity_albums_1".
                case  LAYOUT_ACTIVITYALBUMS: {
                    // equals is called on the string literal and not on the tag. A tag of any type
                    // can therefore be compared without a cast, and a tag that is not a String
                    // simply fails the test.
                    if ("layout/activity_albums_0".equals(tag)) {
                        return new ActivityAlbumsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_albums is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBACKUPFOLDERPICKER: {
                    if ("layout/activity_backup_folder_picker_0".equals(tag)) {
                        return new ActivityBackupFolderPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_backup_folder_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFAVORITES: {
                    if ("layout/activity_favorites_0".equals(tag)) {
                        return new ActivityFavoritesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCKSCREEN: {
                    if ("layout/activity_lock_screen_0".equals(tag)) {
                        return new ActivityLockScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONBOARDING: {
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new ActivityOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTHEMES: {
                    if ("layout/activity_themes_0".equals(tag)) {
                        return new ActivityThemesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_themes is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRASH: {
                    if ("layout/activity_trash_0".equals(tag)) {
                        return new ActivityTrashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATE: {
                    if ("layout/activity_update_0".equals(tag)) {
                        return new ActivityUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
                }
                // Row layouts follow the same pattern as screens: the binding is built only when
                // the root view's tag names this exact layout.
                case  LAYOUT_ALBUMSLISTADAPTERLAYOUT: {
                    if ("layout/albums_list_adapter_layout_0".equals(tag)) {
                        return new AlbumsListAdapterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for albums_list_adapter_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMGRIDMENUCELL: {
                    if ("layout/bottom_grid_menu_cell_0".equals(tag)) {
                        return new BottomGridMenuCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_grid_menu_cell is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMMENUFRAGMENTLAYOUT: {
                    if ("layout/bottom_menu_fragment_layout_0".equals(tag)) {
                        return new BottomMenuFragmentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_menu_fragment_layout is invalid. Received: " + tag);
                }
                // The tag must match the layout name character for character, as spelled, because
                // String.equals is case- and spelling-sensitive.
                case  LAYOUT_BOTTOMSHEEDALBUM: {
                    if ("layout/bottomsheedalbum_0".equals(tag)) {
                        return new BottomsheedalbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheedalbum is invalid. Received: " + tag);
                }
                case  LAYOUT_CREATEALBUMDIALOG: {
                    if ("layout/create_album_dialog_0".equals(tag)) {
                        return new CreateAlbumDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_album_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CREATEFOLDERDIALOG: {
                    if ("layout/create_folder_dialog_0".equals(tag)) {
                        return new CreateFolderDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_folder_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMCONTROLLERLAYOUTEXOPLAYER: {
                    if ("layout/custom_controller_layout_exoplayer_0".equals(tag)) {
                        return new CustomControllerLayoutExoplayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_controller_layout_exoplayer is invalid. Received: " + tag);
                }
                case  LAYOUT_FILEPATHADAPTERLISTLAYOUT: {
                    if ("layout/filepath_adapter_list_layout_0".equals(tag)) {
                        return new FilepathAdapterListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for filepath_adapter_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FILESADAPTERLIST: {
                    if ("layout/files_adapter_list_0".equals(tag)) {
                        return new FilesAdapterListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for files_adapter_list is invalid. Received: " + tag);
                }
                // The placeholder layout has its own constant and tag. A placeholder view passed
                // with the files_adapter_list layout id would reach the case above and fail there,
                // because "layout/files_adapter_list_placeholder_0" does not equal
                // "layout/files_adapter_list_0".
                case  LAYOUT_FILESADAPTERLISTPLACEHOLDER: {
                    if ("layout/files_adapter_list_placeholder_0".equals(tag)) {
                        return new FilesAdapterListPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for files_adapter_list_placeholder is invalid. Received: " + tag);
                }
                case  LAYOUT_FILESHEADERRECYCLERLAYOUT: {
                    if ("layout/files_header_recycler_layout_0".equals(tag)) {
                        return new FilesHeaderRecyclerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for files_header_recycler_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FILESMOVESELECTEDITEMS: {
                    if ("layout/files_move_selected_items_0".equals(tag)) {
                        return new FilesMoveSelectedItemsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for files_move_selected_items is invalid. Received: " + tag);
                }
                case  LAYOUT_FILESSELECTEDITEMSOPTIONS: {
                    if ("layout/files_selected_items_options_0".equals(tag)) {
                        return new FilesSelectedItemsOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for files_selected_items_options is invalid. Received: " + tag);
                }
                case  LAYOUT_FOLDERADDCONTENTDIALOG: {
                    if ("layout/folder_add_content_dialog_0".equals(tag)) {
                        return new FolderAddContentDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for folder_add_content_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FOLDERSADAPTERLIST: {
                    if ("layout/folders_adapter_list_0".equals(tag)) {
                        return new FoldersAdapterListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for folders_adapter_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDTOALBUMLAYOUT: {
                    if ("layout/fragment_add_to_album_layout_0".equals(tag)) {
                        return new FragmentAddToAlbumLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_to_album_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALBUMSGALLERY: {
                    if ("layout/fragment_albums_gallery_0".equals(tag)) {
                        return new FragmentAlbumsGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_albums_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALBUMSLIST: {
                    if ("layout/fragment_albums_list_0".equals(tag)) {
                        return new FragmentAlbumsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_albums_list is invalid. Received: " + tag);
                }
                // Each case body sits in its own braces and ends in return or throw. Nothing
                // declared or done in one case can carry into the next.
                case  LAYOUT_FRAGMENTFILES: {
                    if ("layout/fragment_files_0".equals(tag)) {
                        return new FragmentFilesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGALLERY: {
                    if ("layout/fragment_gallery_0".equals(tag)) {
                        return new FragmentGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIADOCUMENTIMAGEVIEW: {
                    if ("layout/fragment_media_document_image_view_0".equals(tag)) {
                        return new FragmentMediaDocumentImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_document_image_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIADOCUMENTVIDEOVIEW: {
                    if ("layout/fragment_media_document_video_view_0".equals(tag)) {
                        return new FragmentMediaDocumentVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_document_video_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIAVIDEOVIEW: {
                    if ("layout/fragment_media_video_view_0".equals(tag)) {
                        return new FragmentMediaVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_video_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIAVIEWDIALOG: {
                    if ("layout/fragment_media_view_dialog_0".equals(tag)) {
                        return new FragmentMediaViewDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_view_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDING: {
                    if ("layout/fragment_onboarding_0".equals(tag)) {
                        return new FragmentOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOTPCONFIRMATION: {
                    if ("layout/fragment_otp_confirmation_0".equals(tag)) {
                        return new FragmentOtpConfirmationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_otp_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPASSWORD: {
                    if ("layout/fragment_password_0".equals(tag)) {
                        return new FragmentPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPHONENUMBER: {
                    if ("layout/fragment_phone_number_0".equals(tag)) {
                        return new FragmentPhoneNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPINCODESCREEN: {
                    if ("layout/fragment_pin_code_screen_0".equals(tag)) {
                        return new FragmentPinCodeScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin_code_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREFERENCESBOTTOMSHEET: {
                    if ("layout/fragment_preferences_bottom_sheet_0".equals(tag)) {
                        return new FragmentPreferencesBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_preferences_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTRATION: {
                    if ("layout/fragment_registration_0".equals(tag)) {
                        return new FragmentRegistrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSECURITYSETTINGSLAYOUT: {
                    if ("layout/fragment_security_settings_layout_0".equals(tag)) {
                        return new FragmentSecuritySettingsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_security_settings_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETPINLAYOUT: {
                    if ("layout/fragment_set_pin_layout_0".equals(tag)) {
                        return new FragmentSetPinLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set_pin_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTORAGESETTINGSLAYOUT: {
                    if ("layout/fragment_storage_settings_layout_0".equals(tag)) {
                        return new FragmentStorageSettingsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_storage_settings_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSYNCSETTINGSLAYOUT: {
                    if ("layout/fragment_sync_settings_layout_0".equals(tag)) {
                        return new FragmentSyncSettingsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sync_settings_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GALLERYIMAGELAYOUT: {
                    if ("layout/gallery_image_layout_0".equals(tag)) {
                        return new GalleryImageLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gallery_image_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GALLERYVIDEOLAYOUT: {
                    if ("layout/gallery_video_layout_0".equals(tag)) {
                        return new GalleryVideoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gallery_video_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GALLERYIESHEADERRECYCLERLAYOUT: {
                    if ("layout/galleryies_header_recycler_layout_0".equals(tag)) {
                        return new GalleryiesHeaderRecyclerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for galleryies_header_recycler_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GALLERYIESRECYCLERLAYOUT: {
                    if ("layout/galleryies_recycler_layout_0".equals(tag)) {
                        return new GalleryiesRecyclerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for galleryies_recycler_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GALLERYIESRECYCLERLAYOUTPLACEHOLDER: {
                    if ("layout/galleryies_recycler_layout_placeholder_0".equals(tag)) {
                        return new GalleryiesRecyclerLayoutPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for galleryies_recycler_layout_placeholder is invalid. Received: " + tag);
                }
                // This binding's constructor takes an array of views, so the single root view is
                // wrapped in a one-element array. The multi-view overload below passes its array
                // straight through for the same layout.
                case  LAYOUT_GNTSMALLTEMPLATEVIEW: {
                    if ("layout/gnt_small_template_view_0".equals(tag)) {
                        return new GntSmallTemplateViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for gnt_small_template_view is invalid. Received: " + tag);
                }
                case  LAYOUT_MEDIVIEWERBOTTOMOPTIONS: {
                    if ("layout/medi_viewer_bottom_options_0".equals(tag)) {
                        return new MediViewerBottomOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for medi_viewer_bottom_options is invalid. Received: " + tag);
                }
                case  LAYOUT_MEDIAIMAGEVIEWFRAGMENTLAYOUT: {
                    if ("layout/media_image_view_fragment_layout_0".equals(tag)) {
                        return new MediaImageViewFragmentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for media_image_view_fragment_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MEDIAVIEW: {
                    if ("layout/mediaview_0".equals(tag)) {
                        return new MediaviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mediaview is invalid. Received: " + tag);
                }
                case  LAYOUT_NATIVEADSLAYOUT: {
                    if ("layout/native_ads_layout_0".equals(tag)) {
                        return new NativeAdsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_ads_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_RENAMEFOLDERDIALOG: {
                    if ("layout/rename_folder_dialog_0".equals(tag)) {
                        return new RenameFolderDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rename_folder_dialog is invalid. Received: " + tag);
                }
                // The three selected_items_options layouts are separate cases with distinct tags.
                // The suffixed tags are different, longer strings, so none of the three can pass
                // another's comparison.
                case  LAYOUT_SELECTEDITEMSOPTIONS: {
                    if ("layout/selected_items_options_0".equals(tag)) {
                        return new SelectedItemsOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for selected_items_options is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTEDITEMSOPTIONSALBUM: {
                    if ("layout/selected_items_options_album_0".equals(tag)) {
                        return new SelectedItemsOptionsAlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for selected_items_options_album is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTEDITEMSOPTIONSTRASH: {
                    if ("layout/selected_items_options_trash_0".equals(tag)) {
                        return new SelectedItemsOptionsTrashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for selected_items_options_trash is invalid. Received: " + tag);
                }
                case  LAYOUT_SHAREMEDIADIALOG: {
                    if ("layout/share_media_dialog_0".equals(tag)) {
                        return new ShareMediaDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_media_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SMALLALBUMSLAYOUT: {
                    if ("layout/small_albums_layout_0".equals(tag)) {
                        return new SmallAlbumsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for small_albums_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPLATETHEME: {
                    if ("layout/template_theme_0".equals(tag)) {
                        return new TemplateThemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for template_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPLATEUILISTCELL: {
                    if ("layout/template_ui_list_cell_0".equals(tag)) {
                        return new TemplateUiListCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for template_ui_list_cell is invalid. Received: " + tag);
                }
                case  LAYOUT_THEMECOLORPICKERLAYOUT: {
                    if ("layout/theme_color_picker_layout_0".equals(tag)) {
                        return new ThemeColorPickerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for theme_color_picker_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_THEMECOLORSLAYOUT: {
                    if ("layout/theme_colors_layout_0".equals(tag)) {
                        return new ThemeColorsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for theme_colors_layout is invalid. Received: " + tag);
                }
                // The 68 cases, from LAYOUT_ACTIVITYALBUMS to this one, match the 68 values put
                // into INTERNAL_LAYOUT_ID_LOOKUP. A value above 0 therefore always finds a case
                // here.
                case  LAYOUT_TRASHDIALOGLAYOUT: {
                    if ("layout/trash_dialog_layout_0".equals(tag)) {
                        return new TrashDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trash_dialog_layout is invalid. Received: " + tag);
                }
            }
        }
        // This is reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result
        // means this mapper does not build a binding for that layout.
        return null;
    }

    /**
     * Builds a binding from several root views. Only gnt_small_template_view has a case here.
     * Every other known layout has views[0]'s tag checked for null and then leaves the switch
     * without a match, returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. This check also keeps views[0]
        // below from throwing ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The tags of any further views in the array are
            // not checked here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view overload, a missing tag on a known layout throws even when
                // that layout has no case in the switch below. For example, an untagged first view
                // passed with the activity_main layout id fails here instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // This switch has a single case. Known layouts without a case leave it and fall to the
            // final return.
            switch(localizedLayoutId) {
                case  LAYOUT_GNTSMALLTEMPLATEVIEW: {
                    if ("layout/gnt_small_template_view_0".equals(tag)) {
                        // The whole array is handed to the constructor unchanged, so the binding
                        // sees every view, not only the first.
                        return new GntSmallTemplateViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for gnt_small_template_view is invalid. Received: " + tag);
                }
            }
        }
        // Null here means either an unknown layout or a known layout that this overload does not
        // build from several views.
        return null;
    }

    /**
     * Works as the inverse of the tag check in getDataBinder: given a tag of the form
     * "layout/<name>_0", it returns that layout's id. Example: "layout/fragment_files_0" yields
     * the value of R.layout.fragment_files. A null tag, or a tag that is not in the table, yields
     * 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early on null keeps InnerLayoutIdLookup from being touched at all. A null tag
        // therefore never causes that table to be built.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys triggers initialization of that nested
        // class. Its table is built on the first call with a non-null tag and reused afterwards.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // tmpVal is null for an unknown tag, and unboxing it directly would throw
        // NullPointerException. The conditional maps that case to 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 28 have names. Any
     * other id returns null, because SparseArray.get returns null for a missing key. Example: 24
     * gives "viewModel" and 27 gives "vm".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The value is returned unchanged, so a missing id comes back as null rather than as an
        // exception or a substitute string.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call, holding two further mappers: one from the data binding base
     * adapters library and one from the uikit package. The caller can query them for layouts and
     * ids that this mapper answers with null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two adds below, so the list does not grow while being
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The fully qualified name is needed because this class is also called
        // DataBinderMapperImpl, and the simple name would refer to this class itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.solvino.uikit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for binding variables. As a nested static class, it is
     * initialized on its first use in convertBrIdToString, not when DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        /**
         * Keys are the consecutive ints 0 to 28, 29 entries in all, which matches the initial
         * capacity.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(29);

        static {
            // Id 0 is named "_all". Ids 1 to 28 follow the variable names in plain string order,
            // where uppercase letters sort before lowercase ones; for example,
            // "colorPickerViewModel" at 7 comes before "colors" at 8.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "adaptersCellViewModel");
            sKeys.put(3, "albumViewModel");
            sKeys.put(4, "color");
            sKeys.put(5, "colorKey");
            sKeys.put(6, "colorKeys");
            sKeys.put(7, "colorPickerViewModel");
            sKeys.put(8, "colors");
            sKeys.put(9, "filesAdapter");
            sKeys.put(10, "filesViewModel");
            sKeys.put(11, "foldersViewModel");
            sKeys.put(12, "input");
            sKeys.put(13, "isSelected");
            sKeys.put(14, "isSelectionEnabled");
            sKeys.put(15, "outPut");
            // Names are compared with case, so "outPut" at 15 and "output" at 16 are two distinct
            // variables, each with its own id.
            sKeys.put(16, "output");
            sKeys.put(17, "pageIndex");
            sKeys.put(18, "resources");
            sKeys.put(19, "sharedViewModel");
            sKeys.put(20, "state");
            sKeys.put(21, "textManipulator");
            sKeys.put(22, "tmVm");
            sKeys.put(23, "utils");
            sKeys.put(24, "viewModel");
            sKeys.put(25, "viewModelConf");
            sKeys.put(26, "viewModelOutput");
            sKeys.put(27, "vm");
            sKeys.put(28, "vmc");
        }
    }

    /**
     * Holds the tag-to-layout-id table used by getLayoutId. Like InnerBrLookup, it is built on
     * first use. Its 68 keys are the same strings that the single-view switch cases accept, so a
     * layout id found here leads to a case whose tag check the same string passes.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 68 is a sizing hint for the 68 puts below, not a limit on how
         * many keys the map can hold.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

        static {
            // Each key ends in "_0". For each layout, the key is the same string that its case in
            // getDataBinder compares the view's tag against.
            sKeys.put("layout/activity_albums_0", com.solvino.unlim.R.layout.activity_albums);
            sKeys.put("layout/activity_backup_folder_picker_0", com.solvino.unlim.R.layout.activity_backup_folder_picker);
            sKeys.put("layout/activity_favorites_0", com.solvino.unlim.R.layout.activity_favorites);
            sKeys.put("layout/activity_lock_screen_0", com.solvino.unlim.R.layout.activity_lock_screen);
            sKeys.put("layout/activity_login_0", com.solvino.unlim.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.solvino.unlim.R.layout.activity_main);
            sKeys.put("layout/activity_onboarding_0", com.solvino.unlim.R.layout.activity_onboarding);
            sKeys.put("layout/activity_settings_0", com.solvino.unlim.R.layout.activity_settings);
            sKeys.put("layout/activity_themes_0", com.solvino.unlim.R.layout.activity_themes);
            sKeys.put("layout/activity_trash_0", com.solvino.unlim.R.layout.activity_trash);
            sKeys.put("layout/activity_update_0", com.solvino.unlim.R.layout.activity_update);
            sKeys.put("layout/albums_list_adapter_layout_0", com.solvino.unlim.R.layout.albums_list_adapter_layout);
            sKeys.put("layout/bottom_grid_menu_cell_0", com.solvino.unlim.R.layout.bottom_grid_menu_cell);
            sKeys.put("layout/bottom_menu_fragment_layout_0", com.solvino.unlim.R.layout.bottom_menu_fragment_layout);
            sKeys.put("layout/bottomsheedalbum_0", com.solvino.unlim.R.layout.bottomsheedalbum);
            sKeys.put("layout/create_album_dialog_0", com.solvino.unlim.R.layout.create_album_dialog);
            sKeys.put("layout/create_folder_dialog_0", com.solvino.unlim.R.layout.create_folder_dialog);
            sKeys.put("layout/custom_controller_layout_exoplayer_0", com.solvino.unlim.R.layout.custom_controller_layout_exoplayer);
            sKeys.put("layout/filepath_adapter_list_layout_0", com.solvino.unlim.R.layout.filepath_adapter_list_layout);
            sKeys.put("layout/files_adapter_list_0", com.solvino.unlim.R.layout.files_adapter_list);
            sKeys.put("layout/files_adapter_list_placeholder_0", com.solvino.unlim.R.layout.files_adapter_list_placeholder);
            sKeys.put("layout/files_header_recycler_layout_0", com.solvino.unlim.R.layout.files_header_recycler_layout);
            sKeys.put("layout/files_move_selected_items_0", com.solvino.unlim.R.layout.files_move_selected_items);
            sKeys.put("layout/files_selected_items_options_0", com.solvino.unlim.R.layout.files_selected_items_options);
            sKeys.put("layout/folder_add_content_dialog_0", com.solvino.unlim.R.layout.folder_add_content_dialog);
            sKeys.put("layout/folders_adapter_list_0", com.solvino.unlim.R.layout.folders_adapter_list);
            sKeys.put("layout/fragment_add_to_album_layout_0", com.solvino.unlim.R.layout.fragment_add_to_album_layout);
            sKeys.put("layout/fragment_albums_gallery_0", com.solvino.unlim.R.layout.fragment_albums_gallery);
            sKeys.put("layout/fragment_albums_list_0", com.solvino.unlim.R.layout.fragment_albums_list);
            sKeys.put("layout/fragment_files_0", com.solvino.unlim.R.layout.fragment_files);
            sKeys.put("layout/fragment_gallery_0", com.solvino.unlim.R.layout.fragment_gallery);
            sKeys.put("layout/fragment_media_document_image_view_0", com.solvino.unlim.R.layout.fragment_media_document_image_view);
            sKeys.put("layout/fragment_media_document_video_view_0", com.solvino.unlim.R.layout.fragment_media_document_video_view);
            sKeys.put("layout/fragment_media_video_view_0", com.solvino.unlim.R.layout.fragment_media_video_view);
            sKeys.put("layout/fragment_media_view_dialog_0", com.solvino.unlim.R.layout.fragment_media_view_dialog);
            sKeys.put("layout/fragment_onboarding_0", com.solvino.unlim.R.layout.fragment_onboarding);
            sKeys.put("layout/fragment_otp_confirmation_0", com.solvino.unlim.R.layout.fragment_otp_confirmation);
            sKeys.put("layout/fragment_password_0", com.solvino.unlim.R.layout.fragment_password);
            sKeys.put("layout/fragment_phone_number_0", com.solvino.unlim.R.layout.fragment_phone_number);
            sKeys.put("layout/fragment_pin_code_screen_0", com.solvino.unlim.R.layout.fragment_pin_code_screen);
            sKeys.put("layout/fragment_preferences_bottom_sheet_0", com.solvino.unlim.R.layout.fragment_preferences_bottom_sheet);
            sKeys.put("layout/fragment_registration_0", com.solvino.unlim.R.layout.fragment_registration);
            sKeys.put("layout/fragment_security_settings_layout_0", com.solvino.unlim.R.layout.fragment_security_settings_layout);
            sKeys.put("layout/fragment_set_pin_layout_0", com.solvino.unlim.R.layout.fragment_set_pin_layout);
            sKeys.put("layout/fragment_splash_0", com.solvino.unlim.R.layout.fragment_splash);
            sKeys.put("layout/fragment_storage_settings_layout_0", com.solvino.unlim.R.layout.fragment_storage_settings_layout);
            sKeys.put("layout/fragment_sync_settings_layout_0", com.solvino.unlim.R.layout.fragment_sync_settings_layout);
            sKeys.put("layout/gallery_image_layout_0", com.solvino.unlim.R.layout.gallery_image_layout);
            sKeys.put("layout/gallery_video_layout_0", com.solvino.unlim.R.layout.gallery_video_layout);
            sKeys.put("layout/galleryies_header_recycler_layout_0", com.solvino.unlim.R.layout.galleryies_header_recycler_layout);
            sKeys.put("layout/galleryies_recycler_layout_0", com.solvino.unlim.R.layout.galleryies_recycler_layout);
            sKeys.put("layout/galleryies_recycler_layout_placeholder_0", com.solvino.unlim.R.layout.galleryies_recycler_layout_placeholder);
            // This tag resolves like any other, even though its binding takes an array of views in
            // both getDataBinder overloads.
            sKeys.put("layout/gnt_small_template_view_0", com.solvino.unlim.R.layout.gnt_small_template_view);
            sKeys.put("layout/medi_viewer_bottom_options_0", com.solvino.unlim.R.layout.medi_viewer_bottom_options);
            sKeys.put("layout/media_image_view_fragment_layout_0", com.solvino.unlim.R.layout.media_image_view_fragment_layout);
            sKeys.put("layout/mediaview_0", com.solvino.unlim.R.layout.mediaview);
            sKeys.put("layout/native_ads_layout_0", com.solvino.unlim.R.layout.native_ads_layout);
            sKeys.put("layout/rename_folder_dialog_0", com.solvino.unlim.R.layout.rename_folder_dialog);
            sKeys.put("layout/selected_items_options_0", com.solvino.unlim.R.layout.selected_items_options);
            sKeys.put("layout/selected_items_options_album_0", com.solvino.unlim.R.layout.selected_items_options_album);
            sKeys.put("layout/selected_items_options_trash_0", com.solvino.unlim.R.layout.selected_items_options_trash);
            sKeys.put("layout/share_media_dialog_0", com.solvino.unlim.R.layout.share_media_dialog);
            sKeys.put("layout/small_albums_layout_0", com.solvino.unlim.R.layout.small_albums_layout);
            sKeys.put("layout/template_theme_0", com.solvino.unlim.R.layout.template_theme);
            sKeys.put("layout/template_ui_list_cell_0", com.solvino.unlim.R.layout.template_ui_list_cell);
            sKeys.put("layout/theme_color_picker_layout_0", com.solvino.unlim.R.layout.theme_color_picker_layout);
            sKeys.put("layout/theme_colors_layout_0", com.solvino.unlim.R.layout.theme_colors_layout);
            // After this entry the map and INTERNAL_LAYOUT_ID_LOOKUP each hold the same 68
            // layouts, one entry apiece. This is what lets getLayoutId and getDataBinder agree
            // about which layouts this mapper handles.
            sKeys.put("layout/trash_dialog_layout_0", com.solvino.unlim.R.layout.trash_dialog_layout);
        }
    }
}
