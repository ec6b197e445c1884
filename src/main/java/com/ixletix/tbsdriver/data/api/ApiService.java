/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface whose proxy is built by
 * Retrofit2Client. Each method returns a Call that sends nothing until execute or enqueue is
 * invoked. Relative paths resolve against the base URL of whichever Retrofit instance created the
 * proxy, so the same method reaches a different host depending on which Retrofit2Client
 * constructor built it. Most endpoints take the bearer token as a per-call Authorization header
 * and send input either as query parameters from a map or as a JSON object body. Gson decodes each
 * reply into the app's Response wrapper around the declared payload type.
 */
package com.ixletix.tbsdriver.data.api;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.model.AddSaveRouteModel;
import com.ixletix.tbsdriver.model.BusRouteCurrentLocationModel;
import com.ixletix.tbsdriver.model.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import app.duty.model.UnseenNotification;
import app.transit.stops.parcel.BusStatus;
import app.occurrence.model.Occurrence;
import app.busroutes.model.TripListResponse;
import app.busroutes.model.RouteListResponse;
import app.model.ChatMessage;
import app.training.model.TrainingCategory;
import app.model.request.RequestPage;
import app.duty.list.TripPage;
import app.duty.detail.DutyResponse;
import app.duty.DutyRecord;
import app.duty.TripInfo;
import app.duty.model.ChatUnread;
import app.duty.model.Duty;
import app.duty.model.AppUpdate;
import driver.auth.model.TokenInfo;
import app.transit.stops.GeometryInfo;
import app.transit.stops.StopPage;
import app.directions.model.DirectionsResponse;
import app.notification.model.NotificationPage;
import driver.profile.model.DriverProfile;
import app.model.search.RouteResponse;
import app.model.stop.StopResponse;
import app.training.model.TrainingDocPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * No Authorization header is sent, unlike most endpoints below, so this call needs no token
     * beforehand; the JSON body is sent as given.
     */
    @POST("api/Login/generatetoken")
    Call<Response<TokenInfo>> getGeneratedToken(@Body JsonObject hashMap);

    @POST("api/Passengers/register")
    Call<Response<User>> signUpApi(@Header("Authorization") String token, @Body JsonObject hashMap);

    /**
     * Sends a multipart request: each MultipartBody.Part in the list becomes one part of the body,
     * while the map's entries go out as URL query parameters rather than form fields.
     */
    @Multipart
    @POST("api/FileUpload/uploadfile")
    Call<Response<JsonObject>> uploadProfileImage(@Header("Authorization") String token, @QueryMap HashMap<String, String> map, @Part List<MultipartBody.Part> partList);

    @POST("api/Driver/dutiesignon")
    Call<Response<JsonElement>> callSignOn(@Header("Authorization") String token, @Body JsonObject hashMap);

    /**
     * Login is a GET, so whatever the caller puts in the map, credentials included, is sent in the
     * URL query string, not in a body.
     */
    @GET("api/Login/logindom")
    Call<Response<User>> loginApi(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Passengers/forgotpassword")
    Call<Response<JsonElement>> forgotPassApi(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @PUT("api/Passengers/changepassword")
    Call<Response<JsonElement>> changePasswordApi(@Header("Authorization") String token, @Body JsonObject hashMap);

    @PUT("api/Passengers/editpassenger")
    Call<Response<JsonElement>> editProfileApi(@Header("Authorization") String token, @Body JsonObject hashMap);

    @GET
    Call<Response<ArrayList<Object>>> getChatList(@Url String url, @QueryMap HashMap<String, String> map);

    @GET("api/Trip/realtime")
    Call<Response<BusStatus>> getBusOnRouteRealTime(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Stop/busonroute")
    Call<Response<TripListResponse>> getBusOnRoute(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Route/getgeometry")
    Call<Response<List<GeometryInfo>>> getGeometry(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Trip/stoponroutes")
    Call<Response<StopPage>> getStopsOnRoute(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    /**
     * Unlike the api/ endpoints, this path carries no Authorization header and resolves against
     * whichever base URL the owning Retrofit2Client was built with.
     */
    @GET("gettotalemssagecount")
    Call<Response<ChatUnread>> getChatCount(@QueryMap HashMap<String, String> map);

    @GET("api/label")
    Call<Response<JsonArray>> getLabel(@QueryMap HashMap<String, String> map);

    @POST("api/Dwac/pretripinspection/inspection")
    Call<Response<JsonElement>> insertDwacData(@Header("Authorization") String token, @Body JsonObject hashMap);

    @GET("api/Dwac/pretripinspection/template")
    Call<Response<List<TripInfo>>> getDwacQList(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Notification/getallnotification")
    Call<Response<NotificationPage>> getAllNotification(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Notification/getallbasecount")
    Call<Response<UnseenNotification>> getAllNotificationCount(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @PUT("api/Notification/removenotification")
    Call<Response<JsonElement>> getRemoveNotification(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @PUT("api/Notification/updateisseen")
    Call<Response<JsonElement>> getUpdateNotification(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @POST("api/Request/createrequest")
    Call<Response<JsonElement>> getRttRequest(@Header("Authorization") String token, @Body JsonObject hashMap);

    @GET("api/Driver/alert")
    Call<Response<List<Occurrence>>> getAlertIncident(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Driver/dashboarddutie")
    Call<Response<Duty>> getDashboardDuty(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Request/requestlist")
    Call<Response<RequestPage>> getRequestList(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @PUT("api/Request/updaterequeststatus")
    Call<Response<JsonElement>> updateRequestList(@Header("Authorization") String token, @Body JsonObject hashMap);

    /**
     * The element type is written in full as app.model.TrainingCategory because the imported
     * TrainingCategory, used by getTrainingCategory, is a different class from app.training.model
     * with the same simple name.
     */
    @GET("api/Training/getchatcategory")
    Call<Response<List<app.model.TrainingCategory>>> getChatCat(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    /**
     * Like the message-count call, this path has no api/ prefix and sends no Authorization header,
     * only the query map.
     */
    @GET("apigetmessages")
    Call<Response<List<ChatMessage>>> getAllChat(@QueryMap HashMap<String, String> map);

    @POST("api/Login/insertapierror")
    Call<Response<JsonElement>> apiFail(@Header("Authorization") String token, @Body JsonObject hashMap);

    @GET("api/Driver/duties")
    Call<Response<List<DutyRecord>>> getDuty(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET
    Call<DirectionsResponse> getMapDirection(@Url String url, @QueryMap HashMap<String, String> map);

    @GET("api/Driver/dutydetails")
    Call<Response<List<DutyResponse>>> getDutyDetail(@Header("Authorization") String bearer, @QueryMap HashMap<String, String> map);

    @GET("api/Driver/CrewBoardV2")
    Call<Response<TripPage>> getCrewBaordData(@Header("Authorization") String bearer, @QueryMap HashMap<String, String> map);

    @GET("api/Driver/driverdetail")
    Call<Response<DriverProfile>> getDriverDetail(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    /**
     * Elements are typed as Object, so Gson produces its generic maps, lists, strings, doubles or
     * booleans, and callers must inspect and cast each one; getChatList's ArrayList<Object>
     * behaves the same way.
     */
    @GET("api/Route/getlatlong")
    Call<Response<List<Object>>> getLatLng(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);


    /**
     * The JSON body is sent as built by the caller and the reply's payload is decoded into
     * AddSaveRouteModel.
     */
    @POST("api/SavedRoutes/insertsavedroutes")
    Call<Response<AddSaveRouteModel>> insertSaveRoutes(@Header("Authorization") String token, @Body JsonObject hashMap);

    @GET("api/Stop/searchstopname")
    Call<Response<StopResponse>> getSearchListApi(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Route/searchroutename")
    Call<Response<RouteResponse>> getSearchRoute(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Training/gettrainingcategory")
    Call<Response<List<TrainingCategory>>> getTrainingCategory(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/Training/gettrainingdoc")
    Call<Response<TrainingDocPage>> getTrainingType(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @PUT("api/Login/logout")
    Call<Response<JsonElement>> logoutApi(@Header("Authorization") String token, @Body JsonObject hashMap);

    @PUT("api/SavedRoutes/deletesavedroutes")
    Call<Response<JsonElement>> getDeleteRoute(@Header("Authorization") String token, @Body JsonObject hashMap);

    @GET("api/Login/updateversion")
    Call<Response<AppUpdate>> updateApp(@Header("Authorization") String s, @QueryMap HashMap<String, String> paramsMap);

    @GET("api/Route/routetimetable")
    Call<Response<RouteListResponse>> getBusRoute(@Header("Authorization") String s, @QueryMap HashMap<String, String> paramsMap);

    @GET("api/v1/realtime/asset-info/{route_id}")
    @Headers("Authorization: ApiKey YOUR_API_KEY")
    Call<BusRouteCurrentLocationModel> getBusRouteCurrentLocation(@Path(value = "route_id", encoded = true) String routeId);

}
