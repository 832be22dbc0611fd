// Stand-in for AMap's RidePath: a ride path made of RideSteps.
package com.amap.api.services.route;

import java.util.List;

public class RidePath extends Path<RideStep> {
    RidePath(List<RideStep> steps) { super(steps); }
}
