/*
 * Generic envelope that Gson fills from a JSON body with "result", "success" and "message" fields.
 * It is also Parcelable, so it can travel in a Bundle or an Intent.
 */
package com.ixletix.tbsdriver.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Response<T> implements Parcelable {
    @SerializedName("result")
    private T result;

    @SerializedName("success")
    private int success;

    @SerializedName("message")
    private String message;

    /**
     * Reads success and then message, in the order writeToParcel writes them. result is never
     * parceled, so a Response rebuilt from a Parcel always has a null result.
     */
    public Response(Parcel in) {
        success = in.readInt();
        message = in.readString();
    }

    public String getMessage(){
        return message;
    }

    public T getResult(){
        return result;
    }

    public int getSuccess(){
        return success;
    }

    public void setMessage(String message){
        this.message=message;
    }

    public void setResult( T result){
        this.result=result;
    }

    public void setSuccess(int success){
        this.success=success;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(success);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A raw-type creator; every Response it builds comes from the Parcel constructor above.
     */
    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };
}
