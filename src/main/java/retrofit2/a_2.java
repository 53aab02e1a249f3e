package retrofit2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.ResponseBody;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Base for service methods. Each invocation builds a new OkHttpCall from the request factory, the
 * arguments, the call factory and the response converter. The subclass then turns that call into the return
 * value.
 */
public abstract class a_2<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
	public final RequestFactory requestFactory;
	public final okhttp3.Call.Factory callFactory;
	public final Converter<ResponseBody, ResponseT> responseConverter;

	public a_2(RequestFactory requestFactory, okhttp3.Call.Factory callFactory, Converter<ResponseBody, ResponseT> responseConverter) {
		this.requestFactory = requestFactory;
		this.callFactory = callFactory;
		this.responseConverter = responseConverter;
	}

	@Override public final ReturnT invoke(Object[] args) {
		Call call = new OkHttpCall<>(requestFactory, args, callFactory, responseConverter);
		return (ReturnT) adapt(call, args);
	}

	public abstract Object adapt(Call call, Object[] args);

	/**
	 * Non-suspending form: whatever the adapter returns is returned as it is.
	 */
	public static final class CallAdapted<ResponseT, ReturnT> extends a_2<ResponseT, ReturnT> {
		public final CallAdapter<ResponseT, ReturnT> callAdapter;

		public CallAdapted(RequestFactory requestFactory, okhttp3.Call.Factory callFactory, Converter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, ReturnT> callAdapter) {
			super(requestFactory, callFactory, responseConverter);
			this.callAdapter = callAdapter;
		}

		@Override
		public final Object adapt(Call call, Object[] args) {
			return this.callAdapter.adapt(call);
		}
	}

	/**
	 * Suspending form that completes through the callback of KotlinExtensions.awaitResponse.
	 */
	public static final class SuspendForResponse<ResponseT> extends a_2<ResponseT, Object> {
		public final CallAdapter<ResponseT, Call<ResponseT>> callAdapter;

		@Override
		public final Object adapt(Call call, Object[] args) {
			Call call2 = this.callAdapter.adapt(call);
			// the continuation of a suspend function is passed as its last argument
			Continuation continuation = (Continuation) args[args.length - 1];
			try {
				// The cancellation hook is registered before enqueue. A cancellation that arrives
				// while the request is in flight therefore still reaches call2.
				CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
				cancellableContinuationImpl.initCancellability();
				cancellableContinuationImpl.invokeOnCancellation(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(call2));
				call2.enqueue(new KotlinExtensions$awaitResponse$2$2(cancellableContinuationImpl));
				// This is COROUTINE_SUSPENDED while the callback has not yet resumed the
				// continuation. Otherwise it is the value already delivered.
				Object result = cancellableContinuationImpl.getResult();
				if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
					DebugProbesKt.probeCoroutineSuspended(continuation);
				}
				return result;
			} catch (Exception e) {
				// A failure during setup or enqueue does not propagate from this method. It goes
				// to KotlinExtensions.suspendAndThrow together with the continuation.
				return KotlinExtensions.suspendAndThrow(e, continuation);
			}
		}

		public SuspendForResponse(RequestFactory requestFactory, okhttp3.Call.Factory callFactory, Converter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, Call<ResponseT>> callAdapter) {
			super(requestFactory, callFactory, responseConverter);
			this.callAdapter = callAdapter;
		}
	}

	/**
	 * Suspending form that completes through the callback of KotlinExtensions.await or of its
	 * nullable form, depending on isNullable.
	 */
	public static final class SuspendForBody<ResponseT> extends a_2<ResponseT, Object> {
		public final CallAdapter<ResponseT, Call<ResponseT>> callAdapter;
		public final boolean isNullable;

		@Override
		public final Object adapt(Call call, Object[] args) {
			Call call2 = this.callAdapter.adapt(call);
			// the continuation of a suspend function is passed as its last argument
			Continuation continuation = (Continuation) args[args.length - 1];
			try {
				// isNullable is final and the only constructor sets it to false. So only the await
				// path below runs.
				if (this.isNullable) {
					CancellableContinuationImpl cancellableContinuationImpl2 = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
					cancellableContinuationImpl2.initCancellability();
					cancellableContinuationImpl2.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$2(call2));
					call2.enqueue(new KotlinExtensions$await$4$2(cancellableContinuationImpl2));
					Object result2 = cancellableContinuationImpl2.getResult();
					if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
						DebugProbesKt.probeCoroutineSuspended(continuation);
					}
					return result2;
				}
				CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
				cancellableContinuationImpl.initCancellability();
				cancellableContinuationImpl.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(call2));
				call2.enqueue(new KotlinExtensions$await$2$2(cancellableContinuationImpl));
				Object result = cancellableContinuationImpl.getResult();
				if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
					DebugProbesKt.probeCoroutineSuspended(continuation);
				}
				return result;

			} catch (Exception e) {
				return KotlinExtensions.suspendAndThrow(e, continuation);
			}
		}

		public SuspendForBody(RequestFactory requestFactory, okhttp3.Call.Factory callFactory, Converter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, Call<ResponseT>> callAdapter) {
			super(requestFactory, callFactory, responseConverter);
			this.callAdapter = callAdapter;
			this.isNullable = false;
		}
	}

}
