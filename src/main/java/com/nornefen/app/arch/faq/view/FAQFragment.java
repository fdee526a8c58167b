/*
 * Displays the FAQ list. onCreate injects a lazily built FAQPresenter and attaches this fragment
 * as its view. onCreateView inflates the layout and passes it to setupView, and initViews sets up
 * a vertical RecyclerView backed by a FAQListAdapter. loadData asks the presenter to load, and
 * entries arrive through showFAQs. onDestroy detaches from the presenter.
 */
package com.nornefen.app.arch.faq.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import dagger.Lazy;

import com.nornefen.app.R;
import com.nornefen.app.arch.faq.FAQPresenter;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.schema.FAQ;

import java.util.List;

import javax.inject.Inject;

public class FAQFragment extends BaseFragment<Void> implements FAQView {
    @BindView(R.id.faqList) RecyclerView faqList;
    private FAQListAdapter adapter;
    /**
     * Lazy puts off building the presenter until the first get call, which comes right after
     * injection in onCreate.
     */
    @Inject Lazy<FAQPresenter> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because the presenter field stays null until
        // inject fills it.
        getAppComponent().inject(this);
        presenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the presenter stays attached for the fragment's
        // whole life, even while its view is torn down and rebuilt.
        presenter.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_faq, container, false);
        // null matches the Void data type of this BaseFragment.
        setupView(rootView, null);
        return rootView;
    }

    @Override
    protected void initViews(View rootView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new FAQListAdapter(getActivity());

        faqList.setLayoutManager(layoutManager);
        // Lets RecyclerView skip measuring itself again when its items change.
        faqList.setHasFixedSize(true);
        faqList.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData(Void data, boolean retained) {
        presenter.get().load();
    }

    @Override
    public String getScreenName() {
        return "ACCOUNT_FAQ";
    }

    @Override
    public void showFAQs(List<FAQ> faqList) {
        // adapter is only created in initViews, so calling this before the view exists
        // dereferences null.
        adapter.setItems(faqList);
    }

    @Override
    public void showProgress() {
    }
}
