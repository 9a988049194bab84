/*
 * A Volley request that encodes its body as multipart/form-data by hand and passes the raw
 * NetworkResponse to its listener. getBody writes one part for each entry from getParams as a text
 * field, then one part for each entry from getByteData as a file, then the closing boundary.
 * Subclasses supply those two maps by overriding the methods. The boundary is fixed when the
 * request is built, so the Content-Type header and the body always agree.
 */
package com.galmevan.binarymlmphp;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * A new boundary is made for each instance from the clock at construction time, for example
     * "apiclient-1700000000000". A part whose bytes contain that string would end the part early.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    private Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // DataOutputStream.writeBytes keeps only the low eight bits of each char. Boundaries, keys
        // and file names therefore go out one byte per char, while field values are UTF-8 encoded.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A field "name" with the value "Ann" is written as "--<boundary>", CRLF, the
                    // Content-Disposition line naming "name", a blank line, "Ann", CRLF.
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + lineEnd + lineEnd);
                    // A null value in the map throws NullPointerException here.
                    dos.write(entry.getValue().getBytes("UTF-8"));
                    dos.writeBytes(lineEnd);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    // Each file part carries its map key as the field name and the DataPart's file
                    // name. The Content-Type is always application/octet-stream, whatever the
                    // bytes are.
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + entry.getValue().getFileName() + "\"" + lineEnd);
                    dos.writeBytes("Content-Type: application/octet-stream" + lineEnd + lineEnd);
                    dos.write(entry.getValue().getContent());
                    dos.writeBytes(lineEnd);
                }
            }
            // The closing delimiter is the boundary with "--" on both sides, and it is written
            // even when both maps are null or empty.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached only after an IOException, and the request then has a null body.
        return null;
    }

    /**
     * Subclasses override this to add file parts. A null result means the body has only text
     * fields.
     */
    protected Map<String, DataPart> getByteData() {
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The response is passed on unparsed, with a cache entry taken from its headers.
        // makeMultipart still turns caching off for its requests.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        mListener.onResponse(response);
    }

    /**
     * Pairs a file name with its bytes. getContent returns the stored array itself, so later
     * changes to that array show up in the body.
     */
    public static class DataPart {
        private String fileName;
        private byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }
    }
}
