/*
 * Star-count breakdown for one group of ratings, read from JSON by Gson through the serialized
 * names and stored by Realm as a RealmObject. The counts for one to five stars and the average
 * come from the data.
 */
package com.wellaria.base.ratings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class RatingDetail extends RealmObject {
    @SerializedName("rating_1")
    @Expose
    private int rating1;
    @SerializedName("rating_2")
    @Expose
    private int rating2;
    @SerializedName("rating_3")
    @Expose
    private int rating3;
    @SerializedName("rating_4")
    @Expose
    private int rating4;
    @SerializedName("rating_5")
    @Expose
    private int rating5;
    @SerializedName("average")
    @Expose
    private double average;

    // Display label only; neither persisted nor (de)serialized
    @Ignore
    @Expose(serialize = false, deserialize = false)
    private String title;

    /**
     * Sets all five counts to zero, so an object built without data reports zeros. average is left
     * at its default of 0.0.
     */
    public RatingDetail(){
        rating1 = 0;
        rating2 = 0;
        rating3 = 0;
        rating4 = 0;
        rating5 = 0;
    }

    public int getRating1() {
        return rating1;
    }

    public int getRating2() {
        return rating2;
    }

    public int getRating3() {
        return rating3;
    }

    public int getRating4() {
        return rating4;
    }

    public int getRating5() {
        return rating5;
    }

    public double getAverage() {
        return average;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
