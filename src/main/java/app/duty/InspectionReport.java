/*
 * Builds an inspection result through setters for Gson to turn into a JSON body under the keys
 * shown on each field; nothing in this class reads the values back.
 */
package app.duty;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InspectionReport {
    @SerializedName("driverCode")            private String driverCode;
    /**
     * Primitive fields default to false and 0 when their setters are never called, and Gson writes
     * those defaults rather than leaving the keys out.
     */
    @SerializedName("isBusRejected")         private boolean isBusRejected;
    @SerializedName("reportedItems")         private List<ReportedItem> reportedItems;
    @SerializedName("registrationNumber")    private String registrationNumber;
    @SerializedName("tripImportCode")        private String tripImportCode;
    @SerializedName("dutyCode")              private String dutyCode;
    @SerializedName("inspectionStatusId")    private int inspectionStatusId;

    public InspectionReport() {
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public void setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
    }

    public void setInspectionStatusId(int inspectionStatusId) {
        this.inspectionStatusId = inspectionStatusId;
    }

    /**
     * Sets the isBusRejected field, whose JSON key keeps the "is" prefix.
     */
    public void setBusRejected(boolean busRejected) {
        isBusRejected = busRejected;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setReportedItems(List<ReportedItem> reportedItems) {
        this.reportedItems = reportedItems;
    }

    public void setTripImportCode(String tripImportCode) {
        this.tripImportCode = tripImportCode;
    }
}
