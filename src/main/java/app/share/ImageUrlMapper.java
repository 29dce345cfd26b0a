package app.share;

import app.api.RetrofitClient;
import e.a.d.f_2;
import e.a.i_2;
import h.Q;

public final class ImageUrlMapper implements f_2<String, i_2<Q>> {
    @Override
    public i_2<Q> apply(String url) {
        // Each URL becomes its own downloadFile call, with createMainApi called once per URL.
        return RetrofitClient.createMainApi().downloadFile(url);
    }
}
