// Stand-in for the Tencent COS upload SDK (com.tencent.cos, not served by any registry): the
// result of an upload.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** The HTTP status of the upload. */
    public int httpCode;
    /** The address the uploaded file is served at. */
    public String accessUrl;
}
