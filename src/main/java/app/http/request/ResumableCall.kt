package app.http.request

import c2.a
import c2.k
import h3.X
import i2.I_2
import i2.J_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumableCall : O2.i_2, Function3<Any?, Any?, Any?, Any?> {
    val callId: Int

    constructor(context: RequestContext, completion: Continuation<Any?>) : super(3, completion) {
        this.callId = 0
        this.argument = context
    }

    constructor(completion: Continuation<Any?>, function: Function<*>, callId: Int) : super(3, completion) {
        this.callId = callId
        this.receiver = function
    }

    constructor(receiver: Any?, completion: Continuation<Any?>, callId: Int) : super(3, completion) {
        this.callId = callId
        this.receiver = receiver
    }

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? {
        return when (this.callId) {
            0 -> {
                val resolver = first as UrlResolver
                val completion = third as Continuation<Any?>
                val call = ResumableCall(this.argument as RequestContext, completion)
                call.receiver = resolver
                call.invokeSuspend(Unit)
            }

            1 -> {
                val pipeline = first as B2.f_2<Any, Any>
                val completion = third as Continuation<Any?>
                val call = ResumableCall((this.receiver as c2.e_2), completion, 1)
                call.savedState = pipeline
                call.argument = second
                call.invokeSuspend(Unit)
            }

            2 -> {
                val pipeline = first as B2.f_2<Any, Any>
                val response = second as q2.b_2
                val completion = third as Continuation<Any?>
                val call = ResumableCall((this.receiver as Function2<Any?, Any?, Any?>), completion, 2)
                call.savedState = pipeline
                call.argument = response
                call.invokeSuspend(Unit)
            }

            3 -> {
                val sender = first as j2.f_2
                val request = second as p2.c_2
                val completion = third as Continuation<Any?>
                val call = ResumableCall((this.receiver as List<*>), completion, 3)
                call.savedState = sender
                call.argument = request
                call.invokeSuspend(Unit)
            }

            4 -> {
                val sender = first as j2.f_2
                val request = second as p2.c_2
                val completion = third as Continuation<Any?>
                val call = ResumableCall((this.receiver as j2.b_2), completion, 4)
                call.savedState = sender
                call.argument = request
                call.invokeSuspend(Unit)
            }

            5 -> {
                val request = first as p2.c_2
                val proceed = second as Function1<Any?, Any?>
                val completion = third as Continuation<Any?>
                val call = ResumableCall((this.receiver as j2.b_2), completion, 5)
                call.savedState = request
                call.argument = proceed
                call.invokeSuspend(Unit)
            }

            6 -> {
                val pipeline = first as B2.f_2<Any, Any>
                val completion = third as Continuation<Any?>
                val call = ResumableCall((this.receiver as Function5<Any?, Any?, Any?, Any?, Any?, Any?>), completion, 6)
                call.argument = pipeline
                call.invokeSuspend(Unit)
            }

            7 -> {
                val collector = first as k3.g_2<Any?>
                val completion = third as Continuation<Any?>
                val call = ResumableCall((this.receiver as k3.A_2), completion, 7)
                call.savedState = collector
                call.argument = second
                call.invokeSuspend(Unit)
            }

            8 -> {
                val collector = first as k3.g_2<Any?>
                val values = second as Array<Any?>
                val completion = third as Continuation<Any?>
                val call = ResumableCall(completion, (this.receiver as Function5<Any?, Any?, Any?, Any?, Any?, Any?>), 8)
                call.savedState = collector
                call.argument = values
                call.invokeSuspend(Unit)
            }

            else -> {
                val collector = first as k3.g_2<Any?>
                val values = second as Array<Any?>
                val completion = third as Continuation<Any?>
                val call = ResumableCall(completion, (this.receiver as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>), 9)
                call.savedState = collector
                call.argument = values
                call.invokeSuspend(Unit)
            }
        }
    }

    var savedState: Any? = null
    var argument: Any? = null
    var receiver: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        when (this.callId) {
            0 -> {
                val resolver = this.receiver as UrlResolver?
                val suspended = COROUTINE_SUSPENDED
                val context: RequestContext
                if (this.label != 0) {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    context = this.savedState as RequestContext
                    J2.o_2.e0(result)
                    context.url = null
                    context.uri = null
                } else {
                    J2.o_2.e0(result)
                    context = this.argument as RequestContext
                    val url = context.url
                    if (url != null) {
                        this.receiver = null
                        this.savedState = context
                        this.label = 1
                        val impl = resolver as UrlResolverImpl
                        val task = ReleaseUrlTask(impl, url, null)
                        if (h3.A_2.C(impl.context, task, this) === suspended) return suspended

                        context.url = null
                        context.uri = null
                    }
                }
                return CallResult(unit, null)
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val call: Any?
                val pipeline: B2.f_2<Any, Any>
                val received: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        J2.o_2.e0(result)
                        return unit
                    }
                    call = this.argument
                    pipeline = this.savedState as B2.f_2<Any, Any>
                    J2.o_2.e0(result)
                    received = result
                } else {
                    J2.o_2.e0(result)
                    pipeline = this.savedState as B2.f_2<Any, Any>
                    call = this.argument
                    if (call !is d2.c_2) {
                        val message = "Error: HttpClientCall expected, but found " + call + "(" +
                            call!!::class + ")."
                        throw IllegalStateException(message)
                    }
                    val responsePipeline = (this.receiver as c2.e_2).k
                    val response = call.e()
                    this.savedState = pipeline
                    this.argument = call
                    this.label = 1
                    received = responsePipeline.a(unit, response, this)
                    if (received === suspended) return suspended
                }
                val response = received as q2.b_2
                (call as d2.c_2).f = response
                this.savedState = null
                this.argument = null
                this.label = 2
                if (pipeline.e(this, call) !== suspended) {
                    return unit
                }
                return suspended
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val pipeline: B2.f_2<Any, Any>
                val observed: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        J2.o_2.e0(result)
                        return unit
                    }
                    pipeline = this.savedState as B2.f_2<Any, Any>
                    J2.o_2.e0(result)
                    observed = result
                } else {
                    J2.o_2.e0(result)
                    pipeline = this.savedState as B2.f_2<Any, Any>
                    val response = this.argument as q2.b_2
                    this.savedState = pipeline
                    this.label = 1
                    observed = (this.receiver as Function2<Any?, Any?, Any?>).invoke(response, this)
                    if (observed === suspended) return suspended
                }

                val response = observed as q2.b_2? ?: return unit
                this.savedState = null
                this.label = 2
                if (pipeline.e(this, response) !== suspended) {
                    return unit
                }
                return suspended
            }

            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val sent: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val call = this.savedState as d2.c_2
                        J2.o_2.e0(result)
                        return call
                    }
                    J2.o_2.e0(result)
                    sent = result
                } else {
                    J2.o_2.e0(result)
                    val sender = this.savedState as j2.f_2
                    val request = this.argument as p2.c_2
                    this.savedState = null
                    this.label = 1
                    sent = sender.d.a(request, this)
                    if (sent === suspended) return suspended
                }
                val call = sent as d2.c_2

                val response = call.e()
                this.savedState = call
                this.label = 2
                return if (i2.w_2.b(
                        (this.receiver as List<*>),
                        response,
                        this
                    ) === suspended
                ) suspended else call
            }

            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val request: p2.c_2
                val sender: j2.f_2
                val sent: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        J2.o_2.e0(result)
                        return result
                    }
                    request = this.argument as p2.c_2
                    sender = this.savedState as j2.f_2
                    J2.o_2.e0(result)
                    sent = result
                } else {
                    J2.o_2.e0(result)
                    sender = this.savedState as j2.f_2
                    request = this.argument as p2.c_2
                    this.savedState = sender
                    this.argument = request
                    this.label = 1
                    sent = sender.d.a(request, this)
                    if (sent === suspended) return suspended
                }

                val call = sent as d2.c_2

                if (call.d().x() !in I_2.a) return call

                val client = (this.receiver as j2.b_2).a
                this.savedState = null
                this.argument = null
                this.label = 2
                return I_2.a(sender, request, call, client, this)
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val job: Job
                var failure: Throwable? = null
                if (this.label == 0) {
                    J2.o_2.e0(result)
                    val request = this.savedState as p2.c_2
                    val proceed = this.argument as Function1<Any?, Any?>
                    val parentJob = request.e
                    val executionJob = Job(parentJob)
                    val clientJob = (this.receiver as j2.b_2).a.coroutineContext[Job]!!
                    val engineJob = clientJob as Job
                    val logger = J_2.a
                    val handle = engineJob.invokeOnCompletion(J2.a_2(7, executionJob))
                    executionJob.invokeOnCompletion(J2.a_2(8, handle))
                    job = executionJob
                    try {
                        request.e = executionJob
                        this.savedState = executionJob
                        this.label = 1
                        if (proceed.invoke(this) === suspended) return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    job = this.savedState as Job
                    try {
                        J2.o_2.e0(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    try {
                        val jobSupport: Job = job as CompletableJob
                        jobSupport.X(h3.r_2(failure, false))
                        throw failure
                    } finally {
                        (job as CompletableJob).complete()
                    }
                }
                (job as CompletableJob).complete()
                return unit
            }

            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val pipeline: B2.f_2<Any, Any>
                val typeInfo: C2.a_2
                val body: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        J2.o_2.e0(result)
                        return unit
                    }
                    typeInfo = this.savedState as C2.a_2
                    pipeline = this.argument as B2.f_2<Any, Any>
                    J2.o_2.e0(result)
                    body = result
                } else {
                    J2.o_2.e0(result)
                    pipeline = this.argument as B2.f_2<Any, Any>
                    val container = pipeline.c() as q2.c_2
                    typeInfo = container.a
                    val content = container.b
                    if (content !is io.ktor.utils.io.n_2) {
                        return unit
                    }
                    val transformScope = j2.i_2()
                    val response = (pipeline.d as d2.c_2).e()
                    this.argument = pipeline
                    this.savedState = typeInfo
                    this.label = 1
                    body = (this.receiver as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)
                        .invoke(transformScope, response, content, typeInfo, this)
                    if (body === suspended) return suspended
                }
                if (body == null) {
                    return unit
                }
                if (body !is u2.b_2 && !(typeInfo.a as kotlin.jvm.internal.e_2).g(body)) {
                    throw IllegalStateException(
                        "transformResponseBody returned " + body +
                            " but expected value of type " + typeInfo
                    )
                }
                val container = q2.c_2(typeInfo, body)
                this.argument = null
                this.savedState = null
                this.label = 2
                if (pipeline.e(this, container) !== suspended) {
                    return unit
                }
                return suspended
            }

            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val collector: k3.g_2<Any?>
                val mapped: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        J2.o_2.e0(result)
                        return unit
                    }
                    collector = this.savedState as k3.g_2<Any?>
                    J2.o_2.e0(result)
                    mapped = result
                } else {
                    J2.o_2.e0(result)
                    collector = this.savedState as k3.g_2<Any?>
                    val input = this.argument
                    this.savedState = collector
                    this.label = 1
                    mapped = (this.receiver as k3.A_2).invoke(input, this)
                    if (mapped === suspended) return suspended
                }

                this.savedState = null
                this.label = 2
                return if (collector.emit(mapped, this) === suspended) suspended else unit
            }

            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val collector: k3.g_2<Any?>
                val combined: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        J2.o_2.e0(result)
                        return unit
                    }
                    collector = this.savedState as k3.g_2<Any?>
                    J2.o_2.e0(result)
                    combined = result
                } else {
                    J2.o_2.e0(result)
                    collector = this.savedState as k3.g_2<Any?>
                    val values = this.argument as Array<Any?>
                    val firstValue = values[0]
                    val secondValue = values[1]
                    val thirdValue = values[2]
                    val fourthValue = values[3]
                    this.savedState = collector
                    this.label = 1
                    combined = (this.receiver as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)
                        .invoke(firstValue, secondValue, thirdValue, fourthValue, this)
                    if (combined === suspended) return suspended
                }

                this.savedState = null
                this.label = 2
                return if (collector.emit(combined, this) === suspended) suspended else unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                val collector: k3.g_2<Any?>
                val combined: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        J2.o_2.e0(result)
                        return unit
                    }
                    collector = this.savedState as k3.g_2<Any?>
                    J2.o_2.e0(result)
                    combined = result
                } else {
                    J2.o_2.e0(result)
                    collector = this.savedState as k3.g_2<Any?>
                    val values = this.argument as Array<Any?>
                    val firstValue = values[0]
                    val secondValue = values[1]
                    val thirdValue = values[2]
                    val fourthValue = values[3]
                    val fifthValue = values[4]
                    this.savedState = collector
                    this.label = 1
                    combined = (this.receiver as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                        .invoke(firstValue, secondValue, thirdValue, fourthValue, fifthValue, this)
                    if (combined === suspended) return suspended
                }

                this.savedState = null
                this.label = 2
                return if (collector.emit(combined, this) === suspended) suspended else unit
            }
        }
    }
}
