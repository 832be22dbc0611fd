// Stand-in for AMap's DrivePath: a drive path made of DriveSteps.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath extends Path<DriveStep> {
    DrivePath(List<DriveStep> steps) { super(steps); }
}
