// Stand-in for AMap's GeocodeResult: the forward geocoding answer type (the app never asks for one).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
