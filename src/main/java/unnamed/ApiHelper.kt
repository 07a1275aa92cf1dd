package unnamed

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.Result
import kotlinx.coroutines.CancellationException
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * The one client of the app's server (Retrofit + OkHttp, Gson). Every name callers reach the
 * service by (api, service(), getService(), wallpaperApi, ...) is this one ApiService.
 */
object ApiHelper {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8686/"

    /** The absolute URLs in the code name this host; they go to [baseUrl] too. */
    private const val REPORT_HOST = "report-api.example"

    /**
     * The server's address: the system property "server.baseUrl" (tests set it to the stand-in
     * they start), else the stand-in on this machine at its default port.
     */
    val baseUrl: String
        get() = System.getProperty("server.baseUrl") ?: DEFAULT_BASE_URL

    /** The app (ConfigHolder.config) gives the headers and common fields, once it has started. */
    private val config: SdkConfig?
        get() = runCatching { ConfigHolder.config }.getOrNull()

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain -> chain.proceed(decorate(chain.request())) }.build()
    }

    private var built: Pair<String, ApiService>? = null

    val api: ApiService
        @Synchronized get() = built?.takeIf { it.first == baseUrl }?.second
            ?: create(baseUrl).also { built = baseUrl to it }

    fun api() = api
    fun service() = api
    fun getService() = api
    fun getApiService() = api
    val wallpaperApi get() = api
    fun wallpaperApi() = api

    private fun create(base: String): ApiService {
        val service = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        // Retrofit refuses a null field value, so each map goes without its null entries.
        return Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
            val fields = args.orEmpty().map { arg -> if (arg is Map<*, *>) arg.filterValues { it != null } else arg }
            try {
                method.invoke(service, *fields.toTypedArray())
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        } as ApiService
    }

    /** Moves the report host onto the base URL and adds the app's headers and common fields. */
    private fun decorate(request: Request): Request {
        val builder = request.newBuilder()
        if (request.url.host == REPORT_HOST) {
            builder.url(baseUrl.toHttpUrl().newBuilder().encodedPath(request.url.encodedPath).build())
        }
        val config = config ?: return builder.build()
        config.addRequestHeaders(HashMap()).forEach { (name, value) -> builder.header(name, value.toString()) }
        val body = request.body
        if (body is FormBody) {
            val form = FormBody.Builder()
            for (i in 0 until body.size) form.addEncoded(body.encodedName(i), body.encodedValue(i))
            config.addCommonParams(HashMap(), request.url.toString()).forEach { (name, value) -> form.add(name, value.toString()) }
            builder.post(form.build())
        }
        return builder.build()
    }

    /** Runs one call: code "200" gives its data, any other code or an exception an Error. */
    suspend fun <T> request(block: suspend () -> BaseResponse<T>): Result<T> = try {
        val response = block()
        if (response.code == "200") Result.Success(response.data) else Result.Error(response.code, response.msg)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtil.log("ApiHelper", "request failed: $e")
        Result.Error("-1", "网络请求失败", e)
    }

    inline fun <T> onSuccess(result: Result<T>, block: (T) -> Unit): Result<T> {
        if (result is Result.Success) block(result.data)
        return result
    }

    inline fun <T> onFailure(result: Result<T>, block: (String?) -> Unit): Result<T> {
        if (result is Result.Error) block(result.msg)
        return result
    }

    inline fun <T> handleSuccess(result: Result<T>, block: (T) -> Unit) = onSuccess(result, block)

    /** Shows a failure's message. */
    fun <T> checkResult(result: Result<T>): Result<T> = onFailure(result) { showToast(it ?: "网络请求失败") }

    fun <T> handleResult(result: Result<T>) = checkResult(result)
}

@get:JvmName("apiService")
val apiService: ApiService get() = ApiHelper.api
fun api() = ApiHelper.api
fun getApiService() = ApiHelper.api

suspend fun <T> request(block: suspend () -> BaseResponse<T>) = ApiHelper.request(block)
suspend fun <T> executeRequest(block: suspend () -> BaseResponse<T>) = ApiHelper.request(block)

inline fun <T> Result<T>.onSuccess(block: (T) -> Unit) = ApiHelper.onSuccess(this, block)
inline fun <T> Result<T>.onFailure(block: (String?) -> Unit) = ApiHelper.onFailure(this, block)
fun <T> Result<T>.handleResult() = ApiHelper.checkResult(this)

/** Ends a chain whose failure only goes to the log. */
fun <T> Result<T>.complete() = ApiHelper.onFailure(this) { LogUtil.log("ApiHelper", "failed: $it") }

/**
 * Base of the repositories: their calls go through the one client.
 */
open class BaseRepository<T> {
    suspend fun <R> apiCall(block: suspend () -> BaseResponse<R>) = ApiHelper.request(block)
}

/** The repository type of view models that call the service directly. */
typealias BaseView<T> = BaseRepository<T>
