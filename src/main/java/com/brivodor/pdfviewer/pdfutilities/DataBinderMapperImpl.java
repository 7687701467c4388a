/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for each
 * of 63 data-bound layouts, and answers the reverse lookups the AndroidX data binding framework
 * asks of a mapper. A layout id is first turned into a dense internal number from 1 to 63 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then routes that number to one of two switch helpers,
 * and the helper checks the view's tag string before constructing the binding. Separate tables map
 * a tag string back to a layout id and a small integer property id to its name. All tables are
 * static, filled once when their class initialises and only read afterwards, so callers need no
 * set-up call and no ordering.
 */
package com.brivodor.pdfviewer.pdfutilities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityDeletePageBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityEditMetaDataBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityFileManagerBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityFolderImagesBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityFolderWisePdfBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityGalleryBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityGeneratedPdfViewBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityImageTopdfBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityLockUnLockPdfBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityMainBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityMerrgePdfBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfOperation1BindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfOperationBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfToImageBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfToolsBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityPdfViewerBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityProVersionPurchaseBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityRotateBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivitySharePictureBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivitySplitPdfBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityTextModeBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ActivityWatermarkPdfBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogAllPdfBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogBottomBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogCommonBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogDeleteBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogExitBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogFileInfoBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogGotoPageBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogLogoBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPassword1BindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPasswordBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPdfToImageBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogPdfViewBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogProgress2BindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogProgressBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSaveBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSaveImage1BindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSaveImageBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSortBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.DialogSplitSaveBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.FileInfoLayoutBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentAllPdfFragmetBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentFavFragmetBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentFileManagerBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentGeneratedPdfBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentPdfPickerBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentPdfToolsBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.FragmentRecentFragmetBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowCreationData1BindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowCreationDataBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowFilemanagerDataBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowGeneratedPdfBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowImageGridBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowImageSharepicBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowMergeLayoutBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowPagePreviewBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowPdfGridBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowPdffileDataBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.RowPdftoolsLayoutBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarBindingImpl;
import com.brivodor.pdfviewer.pdfutilities.databinding.ToolbarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper registered with the data binding framework for this module's layouts; it holds no
 * instance state, so every instance answers the same way and concurrent reads of the static tables
 * need no locking.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense internal numbers, one per layout, running from 1 to 63 with no gaps. Zero is left unused
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not one
   * of ours". The value also picks the helper: (value - 1) / 50 is 0 for 1 to 50 and 1 for 51 to
   * 63, so a constant's number decides which switch method must hold its case.
   */
  private static final int LAYOUT_ACTIVITYDELETEPAGE = 1;

  private static final int LAYOUT_ACTIVITYEDITMETADATA = 2;

  private static final int LAYOUT_ACTIVITYFILEMANAGER = 3;

  private static final int LAYOUT_ACTIVITYFOLDERIMAGES = 4;

  private static final int LAYOUT_ACTIVITYFOLDERWISEPDF = 5;

  private static final int LAYOUT_ACTIVITYGALLERY = 6;

  private static final int LAYOUT_ACTIVITYGENERATEDPDFVIEW = 7;

  private static final int LAYOUT_ACTIVITYIMAGETOPDF = 8;

  private static final int LAYOUT_ACTIVITYLOCKUNLOCKPDF = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMERRGEPDF = 11;

  private static final int LAYOUT_ACTIVITYPDFOPERATION = 12;

  private static final int LAYOUT_ACTIVITYPDFOPERATION1 = 13;

  private static final int LAYOUT_ACTIVITYPDFTOIMAGE = 14;

  private static final int LAYOUT_ACTIVITYPDFTOOLS = 15;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 16;

  private static final int LAYOUT_ACTIVITYPROVERSIONPURCHASE = 17;

  private static final int LAYOUT_ACTIVITYROTATE = 18;

  private static final int LAYOUT_ACTIVITYSHAREPICTURE = 19;

  private static final int LAYOUT_ACTIVITYSPLITPDF = 20;

  private static final int LAYOUT_ACTIVITYTEXTMODE = 21;

  private static final int LAYOUT_ACTIVITYWATERMARKPDF = 22;

  /**
   * Numbers 23 to 42 cover the dialog layouts; like the activity numbers above, they all fall in
   * the first block of 50 and are handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGALLPDF = 23;

  private static final int LAYOUT_DIALOGBOTTOM = 24;

  private static final int LAYOUT_DIALOGCOMMON = 25;

  private static final int LAYOUT_DIALOGDELETE = 26;

  private static final int LAYOUT_DIALOGEXIT = 27;

  private static final int LAYOUT_DIALOGFILEINFO = 28;

  private static final int LAYOUT_DIALOGGOTOPAGE = 29;

  private static final int LAYOUT_DIALOGLOGO = 30;

  private static final int LAYOUT_DIALOGPASSWORD = 31;

  private static final int LAYOUT_DIALOGPASSWORD1 = 32;

  private static final int LAYOUT_DIALOGPDFTOIMAGE = 33;

  private static final int LAYOUT_DIALOGPDFVIEW = 34;

  private static final int LAYOUT_DIALOGPROGRESS = 35;

  private static final int LAYOUT_DIALOGPROGRESS2 = 36;

  private static final int LAYOUT_DIALOGS = 37;

  private static final int LAYOUT_DIALOGSAVE = 38;

  private static final int LAYOUT_DIALOGSAVEIMAGE = 39;

  private static final int LAYOUT_DIALOGSAVEIMAGE1 = 40;

  private static final int LAYOUT_DIALOGSORT = 41;

  private static final int LAYOUT_DIALOGSPLITSAVE = 42;

  /**
   * 43 is the single layout in this group; it sits between the dialog and fragment numbers and is
   * still below the 50 boundary.
   */
  private static final int LAYOUT_FILEINFOLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTALLPDFFRAGMET = 44;

  private static final int LAYOUT_FRAGMENTFAVFRAGMET = 45;

  private static final int LAYOUT_FRAGMENTFILEMANAGER = 46;

  private static final int LAYOUT_FRAGMENTGENERATEDPDF = 47;

  private static final int LAYOUT_FRAGMENTPDFPICKER = 48;

  private static final int LAYOUT_FRAGMENTPDFTOOLS = 49;

  /**
   * 50 is the highest number the first helper receives, because (50 - 1) / 50 = 0; the next
   * constant, 51, is the first one routed to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTRECENTFRAGMET = 50;

  /**
   * Numbers 51 to 63 are the row and toolbar layouts, all handled by the second helper since (51 -
   * 1) / 50 and (63 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_ROWCREATIONDATA = 51;

  private static final int LAYOUT_ROWCREATIONDATA1 = 52;

  private static final int LAYOUT_ROWFILEMANAGERDATA = 53;

  private static final int LAYOUT_ROWGENERATEDPDF = 54;

  private static final int LAYOUT_ROWIMAGEGRID = 55;

  private static final int LAYOUT_ROWIMAGESHAREPIC = 56;

  private static final int LAYOUT_ROWMERGELAYOUT = 57;

  private static final int LAYOUT_ROWPAGEPREVIEW = 58;

  private static final int LAYOUT_ROWPDFGRID = 59;

  private static final int LAYOUT_ROWPDFFILEDATA = 60;

  private static final int LAYOUT_ROWPDFTOOLSLAYOUT = 61;

  private static final int LAYOUT_TOOLBAR = 62;

  private static final int LAYOUT_TOOLBARMAIN = 63;

  /**
   * Maps an R.layout resource id, a large and sparse integer, to the dense internal number above.
   * The constructor argument is only an initial capacity, set to the 63 entries put below. A
   * missing key reads back as 0, which is how getDataBinder recognises a layout this mapper does
   * not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each put
    // pairs one layout resource with its constant, and every layout also needs a case in one
    // helper switch and a tag entry in InnerLayoutIdLookup, or lookups will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_page, LAYOUT_ACTIVITYDELETEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_meta_data, LAYOUT_ACTIVITYEDITMETADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_manager, LAYOUT_ACTIVITYFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_images, LAYOUT_ACTIVITYFOLDERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_wise_pdf, LAYOUT_ACTIVITYFOLDERWISEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generated_pdf_view, LAYOUT_ACTIVITYGENERATEDPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_topdf, LAYOUT_ACTIVITYIMAGETOPDF);
    // The layout name contains a double underscore, and the same spelling must appear in the tag
    // string checked at its switch case and in the key of InnerLayoutIdLookup, because both
    // comparisons are exact string equality.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock__un_lock_pdf, LAYOUT_ACTIVITYLOCKUNLOCKPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merrge_pdf, LAYOUT_ACTIVITYMERRGEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_operation, LAYOUT_ACTIVITYPDFOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_operation1, LAYOUT_ACTIVITYPDFOPERATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_to_image, LAYOUT_ACTIVITYPDFTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_tools, LAYOUT_ACTIVITYPDFTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version_purchase, LAYOUT_ACTIVITYPROVERSIONPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rotate, LAYOUT_ACTIVITYROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_picture, LAYOUT_ACTIVITYSHAREPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_split_pdf, LAYOUT_ACTIVITYSPLITPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_mode, LAYOUT_ACTIVITYTEXTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark_pdf, LAYOUT_ACTIVITYWATERMARKPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_pdf, LAYOUT_DIALOGALLPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_info, LAYOUT_DIALOGFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goto_page, LAYOUT_DIALOGGOTOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logo, LAYOUT_DIALOGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password1, LAYOUT_DIALOGPASSWORD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_to_image, LAYOUT_DIALOGPDFTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_view, LAYOUT_DIALOGPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_2, LAYOUT_DIALOGPROGRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_s, LAYOUT_DIALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save, LAYOUT_DIALOGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_image, LAYOUT_DIALOGSAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_image1, LAYOUT_DIALOGSAVEIMAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_split_save, LAYOUT_DIALOGSPLITSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_info_layout, LAYOUT_FILEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_pdf_fragmet, LAYOUT_FRAGMENTALLPDFFRAGMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fav_fragmet, LAYOUT_FRAGMENTFAVFRAGMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_manager, LAYOUT_FRAGMENTFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generated_pdf, LAYOUT_FRAGMENTGENERATEDPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_picker, LAYOUT_FRAGMENTPDFPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_tools, LAYOUT_FRAGMENTPDFTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_fragmet, LAYOUT_FRAGMENTRECENTFRAGMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_creation_data, LAYOUT_ROWCREATIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_creation_data1, LAYOUT_ROWCREATIONDATA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filemanager_data, LAYOUT_ROWFILEMANAGERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_generated_pdf, LAYOUT_ROWGENERATEDPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_grid, LAYOUT_ROWIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_sharepic, LAYOUT_ROWIMAGESHAREPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_merge_layout, LAYOUT_ROWMERGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_page_preview, LAYOUT_ROWPAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pdf_grid, LAYOUT_ROWPDFGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pdffile_data, LAYOUT_ROWPDFFILEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pdftools_layout, LAYOUT_ROWPDFTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the root view's tag with
   * the one exact string expected for that layout and constructs that layout's binding class with
   * the caller's component and view. A wrong tag throws instead of returning null, so a view
   * inflated from a different layout is reported rather than bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the dense number, not the resource id, so the cases can be small constants known
    // at compile time.
    switch(internalId) {
      // Worked case: layout activity_delete_page maps to internal number 1, (1 - 1) / 50 = 0 sends
      // it here, and the view must carry the tag "layout/activity_delete_page_0" to get an
      // ActivityDeletePageBindingImpl.
      case  LAYOUT_ACTIVITYDELETEPAGE: {
        // The string literal is the receiver of equals, so a null tag would simply not match;
        // getDataBinder has already rejected null tags before this call in any case.
        if ("layout/activity_delete_page_0".equals(tag)) {
          return new ActivityDeletePageBindingImpl(component, view);
        }
        // The message embeds the received tag through string concatenation, so whatever object the
        // view carried is shown via its toString.
        throw new IllegalArgumentException("The tag for activity_delete_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMETADATA: {
        if ("layout/activity_edit_meta_data_0".equals(tag)) {
          return new ActivityEditMetaDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_meta_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEMANAGER: {
        if ("layout/activity_file_manager_0".equals(tag)) {
          return new ActivityFileManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLDERIMAGES: {
        if ("layout/activity_folder_images_0".equals(tag)) {
          return new ActivityFolderImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLDERWISEPDF: {
        if ("layout/activity_folder_wise_pdf_0".equals(tag)) {
          return new ActivityFolderWisePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_wise_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATEDPDFVIEW: {
        if ("layout/activity_generated_pdf_view_0".equals(tag)) {
          return new ActivityGeneratedPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generated_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGETOPDF: {
        if ("layout/activity_image_topdf_0".equals(tag)) {
          return new ActivityImageTopdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_topdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKUNLOCKPDF: {
        // Tag string keeps the same double-underscore spelling as the layout name; it must match
        // the key used at the corresponding InnerLayoutIdLookup entry for round trips through
        // getLayoutId.
        if ("layout/activity_lock__un_lock_pdf_0".equals(tag)) {
          return new ActivityLockUnLockPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock__un_lock_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERRGEPDF: {
        if ("layout/activity_merrge_pdf_0".equals(tag)) {
          return new ActivityMerrgePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merrge_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFOPERATION: {
        if ("layout/activity_pdf_operation_0".equals(tag)) {
          return new ActivityPdfOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFOPERATION1: {
        if ("layout/activity_pdf_operation1_0".equals(tag)) {
          return new ActivityPdfOperation1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_operation1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFTOIMAGE: {
        if ("layout/activity_pdf_to_image_0".equals(tag)) {
          return new ActivityPdfToImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_to_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFTOOLS: {
        if ("layout/activity_pdf_tools_0".equals(tag)) {
          return new ActivityPdfToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVERSIONPURCHASE: {
        if ("layout/activity_pro_version_purchase_0".equals(tag)) {
          return new ActivityProVersionPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_version_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROTATE: {
        if ("layout/activity_rotate_0".equals(tag)) {
          return new ActivityRotateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rotate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPICTURE: {
        if ("layout/activity_share_picture_0".equals(tag)) {
          return new ActivitySharePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLITPDF: {
        if ("layout/activity_split_pdf_0".equals(tag)) {
          return new ActivitySplitPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_split_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTMODE: {
        if ("layout/activity_text_mode_0".equals(tag)) {
          return new ActivityTextModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMARKPDF: {
        if ("layout/activity_watermark_pdf_0".equals(tag)) {
          return new ActivityWatermarkPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watermark_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALLPDF: {
        if ("layout/dialog_all_pdf_0".equals(tag)) {
          return new DialogAllPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOM: {
        if ("layout/dialog_bottom_0".equals(tag)) {
          return new DialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXIT: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEINFO: {
        if ("layout/dialog_file_info_0".equals(tag)) {
          return new DialogFileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOTOPAGE: {
        if ("layout/dialog_goto_page_0".equals(tag)) {
          return new DialogGotoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goto_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGO: {
        if ("layout/dialog_logo_0".equals(tag)) {
          return new DialogLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORD: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new DialogPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORD1: {
        if ("layout/dialog_password1_0".equals(tag)) {
          return new DialogPassword1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPDFTOIMAGE: {
        if ("layout/dialog_pdf_to_image_0".equals(tag)) {
          return new DialogPdfToImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pdf_to_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPDFVIEW: {
        if ("layout/dialog_pdf_view_0".equals(tag)) {
          return new DialogPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS2: {
        // The tag keeps the underscore before 2 from the layout name dialog_progress_2, even
        // though the constant name LAYOUT_DIALOGPROGRESS2 drops it; the tag, not the constant
        // name, has to match the view.
        if ("layout/dialog_progress_2_0".equals(tag)) {
          return new DialogProgress2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_2 is invalid. Received: " + tag);
      }
      // Layout dialog_s has number 37 and expects tag "layout/dialog_s_0"; like every case here it
      // either returns a new binding or throws, never falling through to the next case.
      case  LAYOUT_DIALOGS: {
        if ("layout/dialog_s_0".equals(tag)) {
          return new DialogSBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_s is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVE: {
        if ("layout/dialog_save_0".equals(tag)) {
          return new DialogSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEIMAGE: {
        if ("layout/dialog_save_image_0".equals(tag)) {
          return new DialogSaveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEIMAGE1: {
        if ("layout/dialog_save_image1_0".equals(tag)) {
          return new DialogSaveImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_image1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORT: {
        if ("layout/dialog_sort_0".equals(tag)) {
          return new DialogSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLITSAVE: {
        if ("layout/dialog_split_save_0".equals(tag)) {
          return new DialogSplitSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_split_save is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEINFOLAYOUT: {
        if ("layout/file_info_layout_0".equals(tag)) {
          return new FileInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_info_layout is invalid. Received: " + tag);
      }
      // From here to the end of this switch are the fragment layouts, numbers 44 to 50, which are
      // the last ones routed to this helper.
      case  LAYOUT_FRAGMENTALLPDFFRAGMET: {
        if ("layout/fragment_all_pdf_fragmet_0".equals(tag)) {
          return new FragmentAllPdfFragmetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_pdf_fragmet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVFRAGMET: {
        if ("layout/fragment_fav_fragmet_0".equals(tag)) {
          return new FragmentFavFragmetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fav_fragmet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEMANAGER: {
        if ("layout/fragment_file_manager_0".equals(tag)) {
          return new FragmentFileManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERATEDPDF: {
        if ("layout/fragment_generated_pdf_0".equals(tag)) {
          return new FragmentGeneratedPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generated_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFPICKER: {
        if ("layout/fragment_pdf_picker_0".equals(tag)) {
          return new FragmentPdfPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFTOOLS: {
        if ("layout/fragment_pdf_tools_0".equals(tag)) {
          return new FragmentPdfToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_tools is invalid. Received: " + tag);
      }
      // Number 50 is the boundary case: (50 - 1) / 50 = 0, so it belongs here and not in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTRECENTFRAGMET: {
        if ("layout/fragment_recent_fragmet_0".equals(tag)) {
          return new FragmentRecentFragmetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_fragmet is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch; every number from 1 to 50 has one, so
    // when called from getDataBinder each path returns a binding or throws before this line.
    return null;
  }

  /**
   * Same tag-check-then-construct pattern as internalGetViewDataBinding0, for internal numbers 51
   * to 63. Moving a layout between helpers means its constant's value must move across the 50
   * boundary too, since getDataBinder chooses the helper by arithmetic on that value alone.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked case: row_creation_data has number 51, (51 - 1) / 50 = 1, so getDataBinder calls
      // this helper, and the view must be tagged "layout/row_creation_data_0".
      case  LAYOUT_ROWCREATIONDATA: {
        if ("layout/row_creation_data_0".equals(tag)) {
          return new RowCreationDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_creation_data is invalid. Received: " + tag);
      }
      // The trailing 1 in row_creation_data1 is part of the layout name, so its tag is
      // "layout/row_creation_data1_0" and differs from the previous case only by that character.
      case  LAYOUT_ROWCREATIONDATA1: {
        if ("layout/row_creation_data1_0".equals(tag)) {
          return new RowCreationData1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_creation_data1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILEMANAGERDATA: {
        if ("layout/row_filemanager_data_0".equals(tag)) {
          return new RowFilemanagerDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filemanager_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGENERATEDPDF: {
        if ("layout/row_generated_pdf_0".equals(tag)) {
          return new RowGeneratedPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_generated_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGEGRID: {
        if ("layout/row_image_grid_0".equals(tag)) {
          return new RowImageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGESHAREPIC: {
        if ("layout/row_image_sharepic_0".equals(tag)) {
          return new RowImageSharepicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_sharepic is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMERGELAYOUT: {
        if ("layout/row_merge_layout_0".equals(tag)) {
          return new RowMergeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_merge_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAGEPREVIEW: {
        if ("layout/row_page_preview_0".equals(tag)) {
          return new RowPagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_page_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPDFGRID: {
        if ("layout/row_pdf_grid_0".equals(tag)) {
          return new RowPdfGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pdf_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPDFFILEDATA: {
        if ("layout/row_pdffile_data_0".equals(tag)) {
          return new RowPdffileDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pdffile_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPDFTOOLSLAYOUT: {
        if ("layout/row_pdftools_layout_0".equals(tag)) {
          return new RowPdftoolsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pdftools_layout is invalid. Received: " + tag);
      }
      // Layout toolbar has number 62 and the shortest tag in the table, "layout/toolbar_0"; the
      // comparison is exact, so "layout/toolbar_main_0" does not match here.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Highest internal number, 63; (63 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here; every number from 51 to 63 has one, so calls
    // routed from getDataBinder return or throw before this line.
    return null;
  }

  /**
   * Entry point for a single root view: translates the resource id, insists on a tag, then hands
   * off to the helper that owns the number. Returns null when layoutId is not one of the 63
   * layouts in INTERNAL_LAYOUT_ID_LOOKUP, and throws when the layout is known but the view's tag
   * is null or does not match the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown resource id, which the next check uses as the
    // not-found signal.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are ours; for 0 the tag is never read and the method ends with null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views of foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is an error rather than a null result, because the layout id already matched
      // and the helpers need the tag to check that the view belongs to it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched to helper methods in blocks of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: fragment_all_pdf_fragmet maps to 44, and (44 - 1) / 50 = 0 picks this
        // case; number 1 gives 0 / 50 = 0 as well.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Worked example: toolbar maps to 62, and (62 - 1) / 50 = 1 picks this case; the first
        // number here is 51, since (51 - 1) / 50 = 1. A number of 101 or more would give 2 and
        // match no case, but no such number is in the table.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP, or when the division
    // matched neither case.
    return null;
  }

  /**
   * Form of the lookup taking several root views. It inspects only views[0], and whatever the
   * layout id, a call that does not throw ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view form, with 0 again meaning the layout is not
    // mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag on a mapped layout throws the same
      // RuntimeException as the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unmapped layouts, and for mapped ones whose first view has a non-null tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, backed by InnerLayoutIdLookup.
   * Example: "layout/dialog_sort_0" yields R.layout.dialog_sort, which INTERNAL_LAYOUT_ID_LOOKUP
   * then turns into 41 for getDataBinder. Any string not in the table, including the empty string,
   * yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not initialised by
    // null queries.
    if (tag == null) {
      return 0;
    }
    // First access here triggers InnerLayoutIdLookup's static initialiser, so the map is built
    // lazily on the first non-null query.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check avoids auto-unboxing a missing entry, which would throw
    // NullPointerException; absent tags map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a small integer property id into its name using InnerBrLookup; ids outside 0 to 11
   * give null because SparseArray.get returns null for a missing key. Example: 11 gives "title",
   * 12 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First call here initialises InnerBrLookup, so the name table is built only when a name is
    // first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, so the framework can also consult them for
   * layouts not mapped here; a fresh list and a fresh mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified name distinguishes the base adapters library's mapper from this class, which
    // shares the simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table; Java initialises a nested class only on first use, so
   * this table is not built when the outer mapper loads, only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 equals the ids 0 to 11 put below; SparseArray keeps keys sorted, so lookups are
     * binary searches.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is the "_all" entry, kept apart from the named properties that take ids 1 and up.
      sKeys.put(0, "_all");
      // Ids 1 to 11 name properties in ascending alphabetical order of their spelled names, which
      // are kept exactly as written, such as "modifed" and "formateDateCreated";
      // convertBrIdToString returns these strings unchanged, so any code comparing against them
      // must use the same spelling.
      sKeys.put(1, "author");
      sKeys.put(2, "created");
      sKeys.put(3, "creator");
      sKeys.put(4, "formateDateCreated");
      sKeys.put(5, "formateDateModified");
      sKeys.put(6, "keyword");
      sKeys.put(7, "model");
      sKeys.put(8, "modifed");
      sKeys.put(9, "producer");
      sKeys.put(10, "subject");
      sKeys.put(11, "title");
    }
  }

  /**
   * Holder for the tag-to-layout map, initialised on first use by getLayoutId, following the same
   * lazy pattern as InnerBrLookup. Each key equals the tag string checked in the matching switch
   * case, so a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 63 is a sizing hint only; HashMap grows as needed, so adding layouts needs
     * no change here beyond new entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Inverse of the tag checks: the key is the exact string a root view carries, the value the
      // resource id fed to INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/activity_delete_page_0"
      // gives R.layout.activity_delete_page, which maps to 1 and then to
      // ActivityDeletePageBindingImpl.
      sKeys.put("layout/activity_delete_page_0", R.layout.activity_delete_page);
      sKeys.put("layout/activity_edit_meta_data_0", R.layout.activity_edit_meta_data);
      sKeys.put("layout/activity_file_manager_0", R.layout.activity_file_manager);
      sKeys.put("layout/activity_folder_images_0", R.layout.activity_folder_images);
      sKeys.put("layout/activity_folder_wise_pdf_0", R.layout.activity_folder_wise_pdf);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_generated_pdf_view_0", R.layout.activity_generated_pdf_view);
      sKeys.put("layout/activity_image_topdf_0", R.layout.activity_image_topdf);
      // Key keeps the double underscore of activity_lock__un_lock_pdf, matching the tag compared
      // in its switch case; a key spelled with one underscore would make getLayoutId return 0 for
      // that view.
      sKeys.put("layout/activity_lock__un_lock_pdf_0", R.layout.activity_lock__un_lock_pdf);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_merrge_pdf_0", R.layout.activity_merrge_pdf);
      sKeys.put("layout/activity_pdf_operation_0", R.layout.activity_pdf_operation);
      sKeys.put("layout/activity_pdf_operation1_0", R.layout.activity_pdf_operation1);
      sKeys.put("layout/activity_pdf_to_image_0", R.layout.activity_pdf_to_image);
      sKeys.put("layout/activity_pdf_tools_0", R.layout.activity_pdf_tools);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_pro_version_purchase_0", R.layout.activity_pro_version_purchase);
      sKeys.put("layout/activity_rotate_0", R.layout.activity_rotate);
      sKeys.put("layout/activity_share_picture_0", R.layout.activity_share_picture);
      sKeys.put("layout/activity_split_pdf_0", R.layout.activity_split_pdf);
      sKeys.put("layout/activity_text_mode_0", R.layout.activity_text_mode);
      sKeys.put("layout/activity_watermark_pdf_0", R.layout.activity_watermark_pdf);
      sKeys.put("layout/dialog_all_pdf_0", R.layout.dialog_all_pdf);
      sKeys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_file_info_0", R.layout.dialog_file_info);
      sKeys.put("layout/dialog_goto_page_0", R.layout.dialog_goto_page);
      sKeys.put("layout/dialog_logo_0", R.layout.dialog_logo);
      sKeys.put("layout/dialog_password_0", R.layout.dialog_password);
      sKeys.put("layout/dialog_password1_0", R.layout.dialog_password1);
      sKeys.put("layout/dialog_pdf_to_image_0", R.layout.dialog_pdf_to_image);
      sKeys.put("layout/dialog_pdf_view_0", R.layout.dialog_pdf_view);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      // Key "layout/dialog_progress_2_0" keeps the underscore before 2, which is distinct from the
      // "layout/dialog_progress_0" key above, so the two progress layouts never collide.
      sKeys.put("layout/dialog_progress_2_0", R.layout.dialog_progress_2);
      sKeys.put("layout/dialog_s_0", R.layout.dialog_s);
      sKeys.put("layout/dialog_save_0", R.layout.dialog_save);
      sKeys.put("layout/dialog_save_image_0", R.layout.dialog_save_image);
      sKeys.put("layout/dialog_save_image1_0", R.layout.dialog_save_image1);
      sKeys.put("layout/dialog_sort_0", R.layout.dialog_sort);
      sKeys.put("layout/dialog_split_save_0", R.layout.dialog_split_save);
      sKeys.put("layout/file_info_layout_0", R.layout.file_info_layout);
      sKeys.put("layout/fragment_all_pdf_fragmet_0", R.layout.fragment_all_pdf_fragmet);
      sKeys.put("layout/fragment_fav_fragmet_0", R.layout.fragment_fav_fragmet);
      sKeys.put("layout/fragment_file_manager_0", R.layout.fragment_file_manager);
      sKeys.put("layout/fragment_generated_pdf_0", R.layout.fragment_generated_pdf);
      sKeys.put("layout/fragment_pdf_picker_0", R.layout.fragment_pdf_picker);
      sKeys.put("layout/fragment_pdf_tools_0", R.layout.fragment_pdf_tools);
      sKeys.put("layout/fragment_recent_fragmet_0", R.layout.fragment_recent_fragmet);
      // From here the row layouts begin, whose internal numbers, 51 and up, are handled by the
      // second helper once the returned resource id is passed to getDataBinder.
      sKeys.put("layout/row_creation_data_0", R.layout.row_creation_data);
      sKeys.put("layout/row_creation_data1_0", R.layout.row_creation_data1);
      sKeys.put("layout/row_filemanager_data_0", R.layout.row_filemanager_data);
      sKeys.put("layout/row_generated_pdf_0", R.layout.row_generated_pdf);
      sKeys.put("layout/row_image_grid_0", R.layout.row_image_grid);
      sKeys.put("layout/row_image_sharepic_0", R.layout.row_image_sharepic);
      sKeys.put("layout/row_merge_layout_0", R.layout.row_merge_layout);
      sKeys.put("layout/row_page_preview_0", R.layout.row_page_preview);
      sKeys.put("layout/row_pdf_grid_0", R.layout.row_pdf_grid);
      sKeys.put("layout/row_pdffile_data_0", R.layout.row_pdffile_data);
      sKeys.put("layout/row_pdftools_layout_0", R.layout.row_pdftools_layout);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // Last entry, for the layout with internal number 63; with this put the map holds one key
      // per layout listed in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
    }
  }
}
