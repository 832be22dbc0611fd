// Stand-in for AMap's InputtipsQuery: the keyword and city of an input-tips search.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword, city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) { this.keyword = keyword; this.city = city; }

    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }

    public String getKeyword() { return keyword; }

    public String getCity() { return city; }

    public boolean getCityLimit() { return cityLimit; }
}
