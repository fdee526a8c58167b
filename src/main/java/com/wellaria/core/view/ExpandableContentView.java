/*
 * Arranges a list of views in three stacked sections. The first item goes in the top section and
 * the last in the bottom section. Every item between them goes in a middle section, which stays
 * hidden behind an inflated info layout until that layout is clicked. The constructor reads
 * attributes and then builds the three containers once. Every later change to the list goes
 * through updateView, which empties the containers and redistributes the list. Expanding or
 * collapsing swaps which of the info layout and the middle items is visible, then notifies the
 * matching listener.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.core.R;
import com.wellaria.core.utils.DisplayUtil;
import com.wellaria.core.view.ExpandableView.OnExpandListener;
import com.wellaria.core.view.ExpandableView.OnShrinkListener;

import java.util.ArrayList;
import java.util.List;

public class ExpandableContentView extends LinearLayout implements View.OnClickListener {

  /**
   * Read as list sizes at or below which a section is hidden: top needs at least one item, bottom
   * at least two, middle at least three.
   */
  private static final int CONTENT_BOTTOM_TRESHOLD = 1;
  private static final int CONTENT_MIDDLE_TRESHOLD = 2;
  private static final int CONTENT_TOP_TRESHOLD = 0;
  private final List<View> contentList = new ArrayList<>();
  private Context context;
  private LinearLayout topContentRoot;
  private LinearLayout middleContentRoot;
  private LinearLayout middleInfo;
  private View infoLayout;
  /**
   * Set only when the infoCounterViewId attribute names a TextView inside the info layout. It
   * shows how many middle items are hidden.
   */
  public TextView infoCounterView;
  private LinearLayout bottomContentRoot;
  /**
   * Without attributes, both flags stay false, so dividers are off and the middle section starts
   * collapsed.
   */
  private boolean isInfoExpanded;
  private boolean isShowDividers;
  private OnExpandListener onExpandedListener;
  private OnShrinkListener onShrinkListener;
  private int contentMargin;
  private LinearLayout middleContent;

  public ExpandableContentView(Context context) {
    this(context, null);
  }

  public ExpandableContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Attributes must be read before init, because init uses contentMargin, isShowDividers and
    // infoLayout to build the containers.
    retrieveAttributes(context, attrs);
    init(context);
  }

  private void addBottomContentRoot() {
    LayoutParams bottomContentParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    bottomContentParam.topMargin = contentMargin;
    if (isInEditMode()) {
      bottomContentParam.height = 60;
    }
    this.bottomContentRoot = new LinearLayout(context);
    bottomContentRoot.setLayoutParams(bottomContentParam);
    addView(bottomContentRoot);
  }

  private void addContentViews(LayoutParams contentParam) {

    // Covers index 1 up to, but not including, the last index. Example: five items give indexes 1,
    // 2 and 3. It runs only when the list holds more than two items, so the range is never
    // reversed.
    List<View> middleItems = contentList.subList(1, contentList.size() - 1);
    for (View v : middleItems) {
      if (middleContent != null && v != null) {
        middleContent.addView(v, contentParam);
      }
    }
  }

  private void addDummyContent() {
    if (isInEditMode()) {
      contentList.clear();
      List<View> dummyViews = getDummyContent();
      contentList.addAll(dummyViews);
    }
  }

  private void addMiddleContentRoot() {
    LayoutParams middleContentParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    middleContentRoot = new LinearLayout(context);
    middleContentRoot.setLayoutParams(middleContentParam);
    middleContent = new LinearLayout(context);

    middleContent.setLayoutParams(middleContentParam);
    middleContent.setOrientation(VERTICAL);

    middleInfo = new LinearLayout(context);
    middleInfo.setLayoutParams(middleContentParam);
    middleInfo.setOnClickListener(this);
    // Without an infoLayout attribute, this container stays empty and offers nothing to click.
    if (infoLayout != null) {
      middleInfo.addView(infoLayout);
    }
    // The items and the info layout share one parent. setInfoExpandedState shows only one of them
    // at a time.
    middleContentRoot.addView(middleContent, middleContentParam);
    middleContentRoot.addView(middleInfo, middleContentParam);
    showDividersIfRequired();
    addView(middleContentRoot);
  }

  private void addTopContentRoot() {
    LayoutParams topContentParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    topContentParam.bottomMargin = contentMargin;
    // fixed height so the root is visible in the layout editor
    if (isInEditMode()) {
      topContentParam.height = 60;
    }
    this.topContentRoot = new LinearLayout(context);
    topContentRoot.setLayoutParams(topContentParam);

    addView(topContentRoot);
  }

  private ShapeDrawable getDivider() {
    ShapeDrawable border = new ShapeDrawable();
    border.getPaint().setColor(Color.parseColor("#C8C8C8"));
    // Converts one density-independent pixel into pixels for the current screen.
    // SHOW_DIVIDER_MIDDLE draws the line only between items, never before the first or after the
    // last.
    border.setIntrinsicHeight(
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources()
            .getDisplayMetrics()));
    return border;
  }

  public static int getRandomColor() {
    int r = (int) (Math.random() * 256);
    int g = (int) (Math.random() * 256);
    int b = (int) (Math.random() * 256);
    return Color.rgb(r, g, b);
  }

  private void init(Context context) {
    this.context = context;
    // Placeholder views must be in the list before updateView runs at the end of init.
    addDummyContent();
    addTopContentRoot();

    addMiddleContentRoot();
    addBottomContentRoot();
    // Stacks the top, middle and bottom containers in the order they were added.
    setOrientation(VERTICAL);
    updateView();
  }

  private void notifyCurrentState() {
    if (isInfoExpanded) {
      notifyExpanded();
    } else {
      notifyShrinked();
    }
  }

  private void notifyExpanded() {
    if (onExpandedListener != null) {
      onExpandedListener.onExpanded(this);
    }
  }

  private void notifyShrinked() {
    if (onShrinkListener != null) {
      onShrinkListener.onShrinked(this);
    }
  }

  private void retrieveAttributes(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray attrsArray =
          context.obtainStyledAttributes(attrs, R.styleable.ExpandableContentView);

      // The 2dp fallback is converted to pixels. The margin goes below the top section, above the
      // bottom one, and above and below each middle item.
      contentMargin = attrsArray.getDimensionPixelSize(R.styleable.ExpandableContentView_contentMargins,
                                                       DisplayUtil.getPixelFromDip(getContext(), 2));

      isShowDividers =
          attrsArray.getBoolean(R.styleable.ExpandableContentView_enableDividers, true);
      isInfoExpanded =
          attrsArray.getBoolean(R.styleable.ExpandableContentView_infoExpanded, false);
      setInfoLayout(context, attrsArray);
      attrsArray.recycle();
    }
  }

  private void setBottomView(LayoutParams bottomParams) {
    // A single item appears only in the top section and is not repeated at the bottom.
    if (contentList == null || contentList.isEmpty() || contentList.size() <= 1) {
      bottomContentRoot.setVisibility(View.GONE);
    } else {
      // Example: with four items, the bottom section shows index 3.
      int bottomViewIndex = contentList.size() - 1;
      View bottomView = contentList.get(bottomViewIndex);
      if (bottomView != null) {
        bottomContentRoot.setVisibility(View.VISIBLE);
        bottomContentRoot.addView(bottomView, bottomParams);
      }
    }
  }

  private void setContentView(LayoutParams contentParams) {
    contentParams.weight = 1;
    contentParams.topMargin = contentParams.bottomMargin = contentMargin;
    if (isInEditMode()) {
      contentParams.height = 100;
    }
    // With exactly two items, the top and bottom sections hold both and the middle stays hidden.
    if (contentList == null || contentList.isEmpty() || contentList.size() <= CONTENT_MIDDLE_TRESHOLD) {
      middleContentRoot.setVisibility(View.GONE);
    } else {
      middleContentRoot.setVisibility(View.VISIBLE);
      // Visibility is set before the items are added, so the collapsed state decides whether they
      // are seen at all.
      setInfoExpandedState();
      addContentViews(contentParams);
      setInfoView();
    }
  }

  private void setInfoCounterView(TypedArray attrsArray) {
    Integer infoCounterViewId =
        attrsArray.getResourceId(R.styleable.ExpandableContentView_infoCounterViewId, -1);
    // The lookup searches only the info layout, so the counter must be one of its descendants.
    View infoCounterCandidate = infoLayout.findViewById(infoCounterViewId);
    if (infoCounterCandidate instanceof TextView) {
      infoCounterView = (TextView) infoCounterCandidate;
    }
  }

  private void setInfoExpandedState() {

    if (isInfoExpanded) {
      middleInfo.setVisibility(View.GONE);
      middleContent.setVisibility(View.VISIBLE);
    } else {
      middleInfo.setVisibility(View.VISIBLE);
      middleContent.setVisibility(View.GONE);
    }
  }

  private void setInfoLayout(Context context, TypedArray attrsArray) {
    Integer infoLayoutId = attrsArray.getResourceId(R.styleable.ExpandableContentView_infoLayout, -1);
    infoLayout =
        LayoutInflater.from(context).inflate(infoLayoutId, null);

    if (infoLayout != null) {
      setInfoCounterView(attrsArray);
    }
  }

  private void setInfoView() {
    if (infoCounterView != null) {
      // Counts the items that are neither top nor bottom. Example: five items show "3".
      infoCounterView.setText(Integer.toString(contentList.size() - 2));
    }
  }

  private void setTopView(LayoutParams topParams) {
    if (contentList == null || contentList.isEmpty() || contentList.size() <= CONTENT_TOP_TRESHOLD) {
      topContentRoot.setVisibility(View.GONE);
    } else {
      View topView = contentList.get(0);
      if (topView != null) {
        topContentRoot.setVisibility(View.VISIBLE);
        topContentRoot.addView(topView, topParams);
      }
    }
  }

  private void showDividersIfRequired() {
    if (isShowDividers) {
      middleContent.setDividerDrawable(getDivider());
      middleContent.setShowDividers(SHOW_DIVIDER_MIDDLE);
    }
  }

  private void updateView() {
    // Emptying every container first detaches the items added last time. Otherwise addView would
    // reject them for still having a parent.
    topContentRoot.removeAllViews();
    middleContent.removeAllViews();
    bottomContentRoot.removeAllViews();

    LayoutParams topParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    setTopView(topParams);
    setBottomView(topParams);
    setContentView(topParams);

  }

  public void addContent(View content) {
    contentList.add(content);
    updateView();
  }

  public ArrayList<View> getDummyContent() {
    ArrayList<View> dummyContent = new ArrayList<View>();
    for (int i = 0; i < 5; i++) {
      View dummyView = new View(context);
      dummyView.setBackgroundColor(getRandomColor());
      dummyContent.add(dummyView);
    }
    return dummyContent;
  }

  public boolean isInfoExpanded() {
    return isInfoExpanded;
  }

  @Override public void onClick(View v) {
    if (middleInfo != null && middleInfo.getVisibility() == View.VISIBLE) {
      // A click only expands. Collapsing again takes a call to setIsInfoExpanded(false).
      setIsInfoExpanded(true);
    }
  }

  public void initWithContent(List<View> views) {
    contentList.clear();
    contentList.addAll(views);
    // Only the content is rebuilt; the roots created by the constructor are reused.
    updateView();
  }

  public void removeContent() {
    if (!contentList.isEmpty()) {
      // CONTENT_TOP_TRESHOLD is 0 here, so this drops the first item, the one in the top section.
      // On an empty list only the refresh runs.
      contentList.remove(CONTENT_TOP_TRESHOLD);
    }
    updateView();
  }

  public void replaceContentList(List<View> views) {
    contentList.clear();
    contentList.addAll(views);
    // Same steps as initWithContent.
    updateView();
  }

  public void setIsInfoExpanded(boolean isExpanded) {
    // The visibility swap and the listener call run even when the state is unchanged.
    isInfoExpanded = isExpanded;
    setInfoExpandedState();
    notifyCurrentState();
  }

  public void setOnExpandedListener(OnExpandListener onExpandListener) {
    this.onExpandedListener = onExpandListener;
  }

  public void setOnShrinkListener(OnShrinkListener onShrinkListener) {
    this.onShrinkListener = onShrinkListener;
  }
}
