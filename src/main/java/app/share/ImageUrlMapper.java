/*
 * Maps each image URL to the response body that the API returned by RetrofitClient.createMainApi
 * fetches for it; ShareUtil uses it in flatMap, giving one download per URL.
 */
package app.share;

import app.api.RetrofitClient;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import okhttp3.ResponseBody;

public final class ImageUrlMapper implements Function<String, ObservableSource<ResponseBody>> {
    @Override
    public ObservableSource<ResponseBody> apply(String url) {
        return RetrofitClient.createMainApi().getByUrl(url);
    }
}
