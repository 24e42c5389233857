// Stand-in for Baidu's location fix (the SDK is not served): the address fields of one fix.
package com.baidu.location;

public class BDLocation {
    private final String country, province, city, cityCode, district, street;

    BDLocation(String country, String province, String city, String cityCode, String district, String street) {
        this.country = country; this.province = province; this.city = city;
        this.cityCode = cityCode; this.district = district; this.street = street;
    }

    /**
     * Here the address is just these five fields joined with no separator, or null when all are
     * null.
     */
    public String getAddrStr() {
        StringBuilder b = new StringBuilder();
        for (String s : new String[]{country, province, city, district, street}) if (s != null) b.append(s);
        return b.length() == 0 ? null : b.toString();
    }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
}
