/*
 * Builds FAQ entries from two string-array resources, pairing each question with the answer at the
 * same index, and hands them to a callback. The list is built on the first getFAQs call and reused
 * afterwards.
 */
package com.nornefen.app.arch.faq.model;

import android.content.Context;
import android.content.res.Resources;

import com.nornefen.app.R;
import com.nornefen.app.arch.ResultCallback2;
import com.nornefen.app.data.schema.FAQ;

import java.util.ArrayList;
import java.util.List;

public class LocalFAQStore implements IFAQStore{
    private final Resources resources;
    /**
     * Cache filled on demand; the same list instance goes to every callback.
     */
    private final ArrayList<FAQ> faqList;

    public LocalFAQStore(Context context) {
        this.resources = context.getResources();
        faqList = new ArrayList<>();
    }

    @Override
    public void getFAQs(ResultCallback2<List<FAQ>> callback) {
        // Loads only while the cache is empty, so if the arrays yield no entries, the resources
        // are read again on the next call.
        if(faqList.isEmpty()) {
            faqList.addAll(getFAQList(resources.getStringArray(R.array.faq_questions_driver),
                    resources.getStringArray(R.array.faq_answers_driver)));
        }
        // onSuccess runs synchronously inside getFAQs and receives the cached list itself, not a
        // copy.
        callback.onSuccess(faqList);
    }

    private ArrayList<FAQ> getFAQList(String[] faq_questions, String[] faq_answers) {
        ArrayList<FAQ> faqList = new ArrayList<>();

        // Mismatched lengths give an empty list instead of a partial pairing; for example, 5
        // questions and 4 answers produce no entries.
        if(faq_questions.length == faq_answers.length) {
            for(int i = 0; i < faq_questions.length; i++) {
                FAQ faq = new FAQ(faq_questions[i], faq_answers[i]);
                faqList.add(faq);
            }
        }

        return faqList;
    }
}
