// Stand-in for Baidu's face liveness SDK (camera and native detector, not here): FaceStatusNewEnum under
// the callers' ProGuard name: how a liveness check ended.
package com.baidu.idl.face.platform;

public enum d_2 {
    OK, DetectRemindCodeNoFaceDetected, Error_DetectTimeout, Error_LivenessTimeout, Error_Timeout
}
