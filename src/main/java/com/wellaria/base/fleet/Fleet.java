/*
 * Vehicle record kept in Realm and filled by Gson from server JSON. The id, ref_id, target and
 * vehiclenum keys map onto fields here, while name, vehicleType and type are set locally. The type
 * field marks whether a stored row belongs to the favourite list or the banned list.
 */
package com.wellaria.base.fleet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Fleet extends RealmObject {


    /**
     * Must match the name of the type field below, because Realm queries use this string to pick
     * out the rows of one list kind.
     */
    public final static String FIELD_TYPE = "type";
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("ref_id")
    @Expose
    private String referenceId;
    @Expose(serialize = false, deserialize = false)
    private String vehicleType;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("vehiclenum")
    @Expose
    private String vehicleNumber;
    @Expose(serialize = false, deserialize = false)
    private String name;
    @Expose(serialize = false, deserialize = false)
    private String type;


    public void setId(String id) {
        this.id = id;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
