/*
 * Keeps the attribute-id tables used to read view and theme styling, alongside a stateless object
 * that serves three interfaces: it reports a version number, turns an IBinder into the in-app
 * review service interface, and creates empty sorted sets. A static helper also releases
 * pooling-container listeners on a view and the views below it. The class declares no instance
 * fields, so the instance methods read or build everything on each call and share no state. The
 * attribute tables and the view helper are static and can be used without an instance. Only
 * asInterface depends on outside input: a binder from a service connection, or null.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import review.InAppReviewBridge;
import review.InAppReviewService;
import review.InAppReviewServiceProxy;
import review.ReviewServiceConstants;

import androidx.customview.poolingcontainer.PoolingContainer;

import com.google.android.gms.internal.measurement.s9_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import kotlin.jvm.internal.Intrinsics;

import service.ServiceBridgeListener;
import service.ReviewRegistry;

import factory.CollectionFactory;

import java.util.Collections;


/**
 * One class implements InAppReviewBridge, ServiceBridgeListener and CollectionFactory, so a single
 * instance can be passed wherever any of the three is expected. Each interface method below is
 * independent and needs no setup call first.
 */
public final class AppResources implements InAppReviewBridge, ServiceBridgeListener, CollectionFactory {
    /**
     * Each table lists attribute ids in a fixed order. When the table is passed to
     * obtainStyledAttributes, the TypedArray returned holds each value at the same index as its id
     * here. Code that reads by position depends on this order, so inserting, removing or
     * reordering an entry shifts every later index.
     */
    public static final int[] ActionBarAttrs = {space.elvebex.R.attr.background, space.elvebex.R.attr.backgroundSplit, space.elvebex.R.attr.backgroundStacked, space.elvebex.R.attr.contentInsetEnd, space.elvebex.R.attr.contentInsetEndWithActions, space.elvebex.R.attr.contentInsetLeft, space.elvebex.R.attr.contentInsetRight, space.elvebex.R.attr.contentInsetStart, space.elvebex.R.attr.contentInsetStartWithNavigation, space.elvebex.R.attr.customNavigationLayout, space.elvebex.R.attr.displayOptions, space.elvebex.R.attr.divider, space.elvebex.R.attr.elevation, space.elvebex.R.attr.height, space.elvebex.R.attr.hideOnContentScroll, space.elvebex.R.attr.homeAsUpIndicator, space.elvebex.R.attr.homeLayout, space.elvebex.R.attr.icon, space.elvebex.R.attr.indeterminateProgressStyle, space.elvebex.R.attr.itemPadding, space.elvebex.R.attr.logo, space.elvebex.R.attr.navigationMode, space.elvebex.R.attr.popupTheme, space.elvebex.R.attr.progressBarPadding, space.elvebex.R.attr.progressBarStyle, space.elvebex.R.attr.subtitle, space.elvebex.R.attr.subtitleTextStyle, space.elvebex.R.attr.title, space.elvebex.R.attr.titleTextStyle};
    /**
     * A single-element table, so its only value is read at TypedArray index 0.
     */
    public static final int[] LayoutGravityAttrs = {android.R.attr.layout_gravity};
    public static final int[] MinWidthAttrs = {android.R.attr.minWidth};
    public static final int[] ActionModeBarAttrs = {space.elvebex.R.attr.background, space.elvebex.R.attr.backgroundSplit, space.elvebex.R.attr.closeItemLayout, space.elvebex.R.attr.height, space.elvebex.R.attr.subtitleTextStyle, space.elvebex.R.attr.titleTextStyle};
    public static final int[] AlertDialogLayoutAttrs = {android.R.attr.layout, space.elvebex.R.attr.buttonIconDimen, space.elvebex.R.attr.buttonPanelSideLayout, space.elvebex.R.attr.listItemLayout, space.elvebex.R.attr.listLayout, space.elvebex.R.attr.multiChoiceItemLayout, space.elvebex.R.attr.showTitle, space.elvebex.R.attr.singleChoiceItemLayout};
    public static final int[] ImageViewSourceAttrs = {android.R.attr.src, space.elvebex.R.attr.srcCompat, space.elvebex.R.attr.tint, space.elvebex.R.attr.tintMode};
    public static final int[] SeekBarTickAttrs = {android.R.attr.thumb, space.elvebex.R.attr.tickMark, space.elvebex.R.attr.tickMarkTint, space.elvebex.R.attr.tickMarkTintMode};
    public static final int[] TextViewCompoundAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * Framework and app attributes are mixed in one table. The framework textAppearance sits at
     * index 0, autoSizeMaxTextSize at 1 and autoSizeMinTextSize at 2, and the app-defined ids
     * continue from there in the order shown.
     */
    public static final int[] AutoSizeTextAttrs = {android.R.attr.textAppearance, space.elvebex.R.attr.autoSizeMaxTextSize, space.elvebex.R.attr.autoSizeMinTextSize, space.elvebex.R.attr.autoSizePresetSizes, space.elvebex.R.attr.autoSizeStepGranularity, space.elvebex.R.attr.autoSizeTextType, space.elvebex.R.attr.drawableBottomCompat, space.elvebex.R.attr.drawableEndCompat, space.elvebex.R.attr.drawableLeftCompat, space.elvebex.R.attr.drawableRightCompat, space.elvebex.R.attr.drawableStartCompat, space.elvebex.R.attr.drawableTint, space.elvebex.R.attr.drawableTintMode, space.elvebex.R.attr.drawableTopCompat, space.elvebex.R.attr.emojiCompatEnabled, space.elvebex.R.attr.firstBaselineToTopHeight, space.elvebex.R.attr.fontFamily, space.elvebex.R.attr.fontVariationSettings, space.elvebex.R.attr.lastBaselineToBottomHeight, space.elvebex.R.attr.lineHeight, space.elvebex.R.attr.textAllCaps, space.elvebex.R.attr.textLocale};
    /**
     * The two framework window attributes sit at indices 0 and 1. Every app-defined theme
     * attribute follows from index 2, starting with actionBarDivider, so a new framework entry
     * placed first would move all of them by one.
     */
    public static final int[] ThemeWindowAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, space.elvebex.R.attr.actionBarDivider, space.elvebex.R.attr.actionBarItemBackground, space.elvebex.R.attr.actionBarPopupTheme, space.elvebex.R.attr.actionBarSize, space.elvebex.R.attr.actionBarSplitStyle, space.elvebex.R.attr.actionBarStyle, space.elvebex.R.attr.actionBarTabBarStyle, space.elvebex.R.attr.actionBarTabStyle, space.elvebex.R.attr.actionBarTabTextStyle, space.elvebex.R.attr.actionBarTheme, space.elvebex.R.attr.actionBarWidgetTheme, space.elvebex.R.attr.actionButtonStyle, space.elvebex.R.attr.actionDropDownStyle, space.elvebex.R.attr.actionMenuTextAppearance, space.elvebex.R.attr.actionMenuTextColor, space.elvebex.R.attr.actionModeBackground, space.elvebex.R.attr.actionModeCloseButtonStyle, space.elvebex.R.attr.actionModeCloseContentDescription, space.elvebex.R.attr.actionModeCloseDrawable, space.elvebex.R.attr.actionModeCopyDrawable, space.elvebex.R.attr.actionModeCutDrawable, space.elvebex.R.attr.actionModeFindDrawable, space.elvebex.R.attr.actionModePasteDrawable, space.elvebex.R.attr.actionModePopupWindowStyle, space.elvebex.R.attr.actionModeSelectAllDrawable, space.elvebex.R.attr.actionModeShareDrawable, space.elvebex.R.attr.actionModeSplitBackground, space.elvebex.R.attr.actionModeStyle, space.elvebex.R.attr.actionModeTheme, space.elvebex.R.attr.actionModeWebSearchDrawable, space.elvebex.R.attr.actionOverflowButtonStyle, space.elvebex.R.attr.actionOverflowMenuStyle, space.elvebex.R.attr.activityChooserViewStyle, space.elvebex.R.attr.alertDialogButtonGroupStyle, space.elvebex.R.attr.alertDialogCenterButtons, space.elvebex.R.attr.alertDialogStyle, space.elvebex.R.attr.alertDialogTheme, space.elvebex.R.attr.autoCompleteTextViewStyle, space.elvebex.R.attr.borderlessButtonStyle, space.elvebex.R.attr.buttonBarButtonStyle, space.elvebex.R.attr.buttonBarNegativeButtonStyle, space.elvebex.R.attr.buttonBarNeutralButtonStyle, space.elvebex.R.attr.buttonBarPositiveButtonStyle, space.elvebex.R.attr.buttonBarStyle, space.elvebex.R.attr.buttonStyle, space.elvebex.R.attr.buttonStyleSmall, space.elvebex.R.attr.checkboxStyle, space.elvebex.R.attr.checkedTextViewStyle, space.elvebex.R.attr.colorAccent, space.elvebex.R.attr.colorBackgroundFloating, space.elvebex.R.attr.colorButtonNormal, space.elvebex.R.attr.colorControlActivated, space.elvebex.R.attr.colorControlHighlight, space.elvebex.R.attr.colorControlNormal, space.elvebex.R.attr.colorError, space.elvebex.R.attr.colorPrimary, space.elvebex.R.attr.colorPrimaryDark, space.elvebex.R.attr.colorSwitchThumbNormal, space.elvebex.R.attr.controlBackground, space.elvebex.R.attr.dialogCornerRadius, space.elvebex.R.attr.dialogPreferredPadding, space.elvebex.R.attr.dialogTheme, space.elvebex.R.attr.dividerHorizontal, space.elvebex.R.attr.dividerVertical, space.elvebex.R.attr.dropDownListViewStyle, space.elvebex.R.attr.dropdownListPreferredItemHeight, space.elvebex.R.attr.editTextBackground, space.elvebex.R.attr.editTextColor, space.elvebex.R.attr.editTextStyle, space.elvebex.R.attr.homeAsUpIndicator, space.elvebex.R.attr.imageButtonStyle, space.elvebex.R.attr.listChoiceBackgroundIndicator, space.elvebex.R.attr.listChoiceIndicatorMultipleAnimated, space.elvebex.R.attr.listChoiceIndicatorSingleAnimated, space.elvebex.R.attr.listDividerAlertDialog, space.elvebex.R.attr.listMenuViewStyle, space.elvebex.R.attr.listPopupWindowStyle, space.elvebex.R.attr.listPreferredItemHeight, space.elvebex.R.attr.listPreferredItemHeightLarge, space.elvebex.R.attr.listPreferredItemHeightSmall, space.elvebex.R.attr.listPreferredItemPaddingEnd, space.elvebex.R.attr.listPreferredItemPaddingLeft, space.elvebex.R.attr.listPreferredItemPaddingRight, space.elvebex.R.attr.listPreferredItemPaddingStart, space.elvebex.R.attr.panelBackground, space.elvebex.R.attr.panelMenuListTheme, space.elvebex.R.attr.panelMenuListWidth, space.elvebex.R.attr.popupMenuStyle, space.elvebex.R.attr.popupWindowStyle, space.elvebex.R.attr.radioButtonStyle, space.elvebex.R.attr.ratingBarStyle, space.elvebex.R.attr.ratingBarStyleIndicator, space.elvebex.R.attr.ratingBarStyleSmall, space.elvebex.R.attr.searchViewStyle, space.elvebex.R.attr.seekBarStyle, space.elvebex.R.attr.selectableItemBackground, space.elvebex.R.attr.selectableItemBackgroundBorderless, space.elvebex.R.attr.spinnerDropDownItemStyle, space.elvebex.R.attr.spinnerStyle, space.elvebex.R.attr.switchStyle, space.elvebex.R.attr.textAppearanceLargePopupMenu, space.elvebex.R.attr.textAppearanceListItem, space.elvebex.R.attr.textAppearanceListItemSecondary, space.elvebex.R.attr.textAppearanceListItemSmall, space.elvebex.R.attr.textAppearancePopupMenuHeader, space.elvebex.R.attr.textAppearanceSearchResultSubtitle, space.elvebex.R.attr.textAppearanceSearchResultTitle, space.elvebex.R.attr.textAppearanceSmallPopupMenu, space.elvebex.R.attr.textColorAlertDialogListItem, space.elvebex.R.attr.textColorSearchUrl, space.elvebex.R.attr.toolbarNavigationButtonStyle, space.elvebex.R.attr.toolbarStyle, space.elvebex.R.attr.tooltipForegroundColor, space.elvebex.R.attr.tooltipFrameBackground, space.elvebex.R.attr.viewInflaterClass, space.elvebex.R.attr.windowActionBar, space.elvebex.R.attr.windowActionBarOverlay, space.elvebex.R.attr.windowActionModeOverlay, space.elvebex.R.attr.windowFixedHeightMajor, space.elvebex.R.attr.windowFixedHeightMinor, space.elvebex.R.attr.windowFixedWidthMajor, space.elvebex.R.attr.windowFixedWidthMinor, space.elvebex.R.attr.windowMinWidthMajor, space.elvebex.R.attr.windowMinWidthMinor, space.elvebex.R.attr.windowNoTitle};
    public static final int[] StackingAttrs = {space.elvebex.R.attr.allowStacking};
    public static final int[] CheckMarkAttrs = {android.R.attr.checkMark, space.elvebex.R.attr.checkMarkCompat, space.elvebex.R.attr.checkMarkTint, space.elvebex.R.attr.checkMarkTintMode};
    public static final int[] ButtonCompatAttrs = {android.R.attr.button, space.elvebex.R.attr.buttonCompat, space.elvebex.R.attr.buttonTint, space.elvebex.R.attr.buttonTintMode};
    public static final int[] DrawerArrowAttrs = {space.elvebex.R.attr.arrowHeadLength, space.elvebex.R.attr.arrowShaftLength, space.elvebex.R.attr.barLength, space.elvebex.R.attr.color, space.elvebex.R.attr.drawableSize, space.elvebex.R.attr.gapBetweenBars, space.elvebex.R.attr.spinBars, space.elvebex.R.attr.thickness};
    public static final int[] LinearLayoutAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, space.elvebex.R.attr.divider, space.elvebex.R.attr.dividerPadding, space.elvebex.R.attr.measureWithLargestChild, space.elvebex.R.attr.showDividers};
    public static final int[] DropDownOffsetAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] MenuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] MenuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, space.elvebex.R.attr.actionLayout, space.elvebex.R.attr.actionProviderClass, space.elvebex.R.attr.actionViewClass, space.elvebex.R.attr.alphabeticModifiers, space.elvebex.R.attr.contentDescription, space.elvebex.R.attr.iconTint, space.elvebex.R.attr.iconTintMode, space.elvebex.R.attr.numericModifiers, space.elvebex.R.attr.showAsAction, space.elvebex.R.attr.tooltipText};
    public static final int[] NavigationMenuAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, space.elvebex.R.attr.preserveIconSpacing, space.elvebex.R.attr.subMenuArrow};
    public static final int[] PopupBackgroundAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, space.elvebex.R.attr.overlapAnchor};
    public static final int[] AlertDialogPaddingAttrs = {space.elvebex.R.attr.paddingBottomNoButtons, space.elvebex.R.attr.paddingTopNoTitle};
    public static final int[] SearchViewAttrs = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, space.elvebex.R.attr.animateMenuItems, space.elvebex.R.attr.animateNavigationIcon, space.elvebex.R.attr.autoShowKeyboard, space.elvebex.R.attr.closeIcon, space.elvebex.R.attr.commitIcon, space.elvebex.R.attr.defaultQueryHint, space.elvebex.R.attr.goIcon, space.elvebex.R.attr.headerLayout, space.elvebex.R.attr.hideNavigationIcon, space.elvebex.R.attr.iconifiedByDefault, space.elvebex.R.attr.layout, space.elvebex.R.attr.queryBackground, space.elvebex.R.attr.queryHint, space.elvebex.R.attr.searchHintIcon, space.elvebex.R.attr.searchIcon, space.elvebex.R.attr.searchPrefixText, space.elvebex.R.attr.submitBackground, space.elvebex.R.attr.suggestionRowLayout, space.elvebex.R.attr.useDrawerArrowDrawable, space.elvebex.R.attr.voiceIcon};
    public static final int[] SpinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, space.elvebex.R.attr.popupTheme};
    public static final int[] SwitchAttrs = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, space.elvebex.R.attr.showText, space.elvebex.R.attr.splitTrack, space.elvebex.R.attr.switchMinWidth, space.elvebex.R.attr.switchPadding, space.elvebex.R.attr.switchTextAppearance, space.elvebex.R.attr.thumbTextPadding, space.elvebex.R.attr.thumbTint, space.elvebex.R.attr.thumbTintMode, space.elvebex.R.attr.track, space.elvebex.R.attr.trackTint, space.elvebex.R.attr.trackTintMode};
    /**
     * Two separate fontFamily ids appear here, the framework one at index 10 and the app one at
     * index 12. Reading index 10 returns only the framework value, and reading index 12 returns
     * only the app value.
     */
    public static final int[] TextAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, space.elvebex.R.attr.fontFamily, space.elvebex.R.attr.fontVariationSettings, space.elvebex.R.attr.textAllCaps, space.elvebex.R.attr.textLocale};
    public static final int[] ToolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, space.elvebex.R.attr.buttonGravity, space.elvebex.R.attr.collapseContentDescription, space.elvebex.R.attr.collapseIcon, space.elvebex.R.attr.contentInsetEnd, space.elvebex.R.attr.contentInsetEndWithActions, space.elvebex.R.attr.contentInsetLeft, space.elvebex.R.attr.contentInsetRight, space.elvebex.R.attr.contentInsetStart, space.elvebex.R.attr.contentInsetStartWithNavigation, space.elvebex.R.attr.logo, space.elvebex.R.attr.logoDescription, space.elvebex.R.attr.maxButtonHeight, space.elvebex.R.attr.menu, space.elvebex.R.attr.navigationContentDescription, space.elvebex.R.attr.navigationIcon, space.elvebex.R.attr.popupTheme, space.elvebex.R.attr.subtitle, space.elvebex.R.attr.subtitleTextAppearance, space.elvebex.R.attr.subtitleTextColor, space.elvebex.R.attr.title, space.elvebex.R.attr.titleMargin, space.elvebex.R.attr.titleMarginBottom, space.elvebex.R.attr.titleMarginEnd, space.elvebex.R.attr.titleMarginStart, space.elvebex.R.attr.titleMarginTop, space.elvebex.R.attr.titleMargins, space.elvebex.R.attr.titleTextAppearance, space.elvebex.R.attr.titleTextColor};
    /**
     * The framework theme attribute is at index 0 and the app theme attribute at index 4. These
     * are distinct ids, so a layout may set either one and each is read from its own slot.
     */
    public static final int[] ThemedViewAttrs = {android.R.attr.theme, android.R.attr.focusable, space.elvebex.R.attr.paddingEnd, space.elvebex.R.attr.paddingStart, space.elvebex.R.attr.theme};
    public static final int[] ViewBackgroundTintAttrs = {android.R.attr.background, space.elvebex.R.attr.backgroundTint, space.elvebex.R.attr.backgroundTintMode};
    public static final int[] IncludeAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    /**
     * AppResources has no fields, so this instance and SECOND_INSTANCE behave identically for
     * every method. They differ only as object references.
     */
    public static final AppResources DEFAULT_INSTANCE = new AppResources();
    public static final AppResources SECOND_INSTANCE = new AppResources();

    /**
     * Releases pooling-container listeners for the given view and everything below it. The work is
     * done by PoolingContainer.callPoolingContainerOnRelease, and this method only delivers the
     * root view to that call.
     */
    public static final void clearPoolingContainers(View view) {
        // A null view is rejected here with an exception before any listener runs, with "<this>"
        // as the parameter name.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The list holds exactly one element, the given view. The loop below therefore runs its
        // body once and then exits through the return.
        Iterator<View> it = Collections.singletonList(view).iterator();
        while (true) {
            // PoolingContainer keeps its holder class private; its public call walks view2 and every
            // view under it, so the loop only hands it the root.
            Iterator<View> objectIterator = it;
            // On the first pass hasNext is true and the root is processed. On the second pass it
            // is false, so the method returns without visiting the list again.
            if (objectIterator.hasNext()) {
                View view2 = (View) objectIterator.next();
                PoolingContainer.callPoolingContainerOnRelease(view2);
                // A view without a holder gets an empty one stored under the same tag id. Later
                // lookups then find this holder, and listeners added afterwards land in the list
                // this method reads.
                // The listeners are called but not removed, so calling this method again on the
                // same tree releases them again.
                // Listeners run from the last index down to 0. A listener that removes itself from
                // the list during onRelease leaves the lower indices unchanged, so none are
                // skipped. The loop stops before index -1, so a list with no listeners makes no
                // calls.
            } else {
                // The only way out of the otherwise endless loop. It is reached once the
                // single-element iterator is used up.
                return;
            }
        }
    }

    /**
     * Builds the version value fresh on every call through a static call chain, and keeps no
     * cached copy in this class.
     */
    @Override
    public Object getVersion() {
        List entries = ReviewRegistry.entries;
        // The chain's result is cast to int and boxed with Integer.valueOf, so the returned Object
        // is always a non-null Integer.
        return Integer.valueOf((int) s9_2.u.a().I());
    }

    /**
     * Converts a binder from a service connection into a review-service interface object. It
     * returns null for a null binder, the local implementation when the binder lives in this
     * process, and otherwise a proxy wrapping the binder.
     */
    @Override
    public Object asInterface(IBinder iBinder) {
        int i = ReviewServiceConstants.VERSION;
        // A null binder can arrive, for example after a service disconnects. It yields null here
        // instead of an exception from queryLocalInterface.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface matches on this exact descriptor string. It returns the object
        // attached to the binder under the same descriptor, or null when there is none, as with a
        // binder from another process. If the string differs from the one the service attached
        // with, the local lookup misses.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        // A local match is used directly with no marshalling. A miss, or a local object of another
        // type, falls back to InAppReviewServiceProxy, which wraps the same binder. The caller
        // therefore always gets a non-null result for a non-null binder.
        return queryLocalInterface instanceof InAppReviewService ? (InAppReviewService) queryLocalInterface : new InAppReviewServiceProxy(iBinder);
    }

    /**
     * Returns a new empty set on every call, so callers never share a set between calls.
     */
    @Override
    public Object createTreeSet() {
        // The raw TreeSet uses natural ordering, so added elements must be Comparable and
        // comparable to each other, or add throws ClassCastException. Adding null also throws,
        // because natural ordering cannot compare it.
        return new TreeSet();
    }
}
