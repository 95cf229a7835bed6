// A replacement for the outside servers the app calls (weather 1 and 2, the open-trains API, the
// ticket server, the app server): one small HTTP server on 127.0.0.1 that answers from in-memory
// state (passengers, orders, booked seats, by user openid) and the data files in stubs/server/data.
package server

import com.caldano.hcpgtgpcx.data.bean.AddPassengerRequest
import com.caldano.hcpgtgpcx.data.bean.IdRequest
import com.caldano.hcpgtgpcx.data.bean.OpenIdRequest
import com.caldano.hcpgtgpcx.data.bean.LunarDetail
import com.caldano.hcpgtgpcx.data.bean.Order
import com.caldano.hcpgtgpcx.data.bean.OrderCreateRequest
import com.caldano.hcpgtgpcx.data.bean.OrderDetail
import com.caldano.hcpgtgpcx.data.bean.OrderDetailRequest
import com.caldano.hcpgtgpcx.data.bean.OrderListRequest
import com.caldano.hcpgtgpcx.data.bean.RefundTicketRequest
import com.caldano.hcpgtgpcx.data.bean.StationRequest
import com.caldano.hcpgtgpcx.data.bean.Ticket
import com.caldano.hcpgtgpcx.data.bean.TicketPassenger
import com.caldano.hcpgtgpcx.data.bean.TimeTableBeanResponse
import com.caldano.hcpgtgpcx.data.bean.Train
import com.caldano.hcpgtgpcx.data.bean.TrainStopStationRequest
import com.google.gson.Gson
import com.t009508567.base.data.bean.FeedbackRequest
import com.t009508567.base.data.bean.LoginRequest
import com.t009508567.commonbase.bean.MemberUserInfo
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import crypto.Sha512Util
import java.io.File
import lunar.LunarDate
import lunardata.LunarConstants
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random

/**
 * Serves, by path: GET /api/weather/city/{code} (weather 1), GET /weather2/forecast?city= (weather 2),
 * POST /api/open-trains/{getTrainList,getTrainStopStation,refundTicket} (form data + sign, checked
 * with [signKey]), POST /ticket-api/{passenger/list,passenger/add,passenger/delete,order/create,
 * order/list,order/detail,order/refund/{id}}, GET /app-api/{lunar/convert,lunar/detail,horoscope} and POST
 * /base-api/login (a sign-in code's user, made on its first sign-in), GET /base-api/user/info?openid=
 * and POST /base-api/feedback.
 */
class ReplacementServer(dataDir: File = File("stubs/server/data"), val signKey: String = "YOUR_SIGN_KEY") {
    private val gson = Gson()
    private val zone = ZoneId.of("Asia/Shanghai")
    private val cities = gson.fromJson(File(dataDir, "weather.json").readText(), Array<WeatherCity>::class.java).toList()
    private val timetable = gson.fromJson(File(dataDir, "trains.json").readText(), Timetable::class.java)
    private val horoscope = gson.fromJson(File(dataDir, "horoscope.json").readText(), Horoscope::class.java)
    private val almanac = gson.fromJson(File(dataDir, "almanac.json").readText(), Almanac::class.java)
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    private val passengers = mutableListOf<PassengerRow>()
    private val orders = mutableListOf<OrderRow>()
    private val booked = mutableMapOf<String, Int>()
    private val users = mutableMapOf<String, MemberUserInfo>()
    private var nextId = 1L

    /** The base URL to point the app at, e.g. http://127.0.0.1:8123/. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun start() = apply {
        http.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val (status, json) = try {
            synchronized(this) { route(exchange.requestURI.path, params(exchange.requestURI.rawQuery), body) }
        } catch (e: Refused) {
            e.status to gson.toJson(mapOf("code" to e.status, "message" to e.message))
        } catch (e: Exception) {
            400 to gson.toJson(mapOf("code" to 400, "message" to e.toString()))
        }
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(path: String, query: Map<String, String>, body: String): Pair<Int, String> {
        val parts = path.trim('/').split('/')
        val result: Any = when {
            path.startsWith("/api/weather/city/") -> weather1(parts.last())
            path == "/weather2/forecast" -> weather2(query["city"].orEmpty())
            path.startsWith("/api/open-trains/") -> openTrains(parts.last(), params(body))
            path.startsWith("/ticket-api/") -> ticket(parts.drop(1), body)
            path == "/app-api/lunar/convert" -> ok(mapOf("date" to query["date"], "constellation" to sign(LocalDate.parse(query["date"])).name))
            path == "/app-api/lunar/detail" -> ok(lunarDetail(LocalDate.parse(query["date"])))
            path == "/app-api/horoscope" -> ok(fortune(query["constellation"].orEmpty(), LocalDate.parse(query["date"])))
            path == "/base-api/login" -> ok(login(gson.fromJson(body, LoginRequest::class.java).code))
            path == "/base-api/user/info" -> users.values.firstOrNull { it.openid == query["openid"] }?.let { ok(it) } ?: fail(404, "用户不存在")
            path == "/base-api/feedback" -> gson.fromJson(body, FeedbackRequest::class.java).let { r ->
                if (r.content.isBlank()) fail(400, "请填写反馈内容") else ok(null)
            }
            else -> throw Refused(404, "no such path $path")
        }
        return 200 to gson.toJson(result)
    }

    // Weather: a day's weather of a city follows its climate (yearly mean, swing, daily range and
    // the chance of rain or snow), varied per city and day.
    private fun weather1(code: String): Any {
        val city = cities.firstOrNull { it.code == code } ?: return mapOf("status" to 404, "message" to "city $code not found")
        val now = LocalDateTime.now(zone)
        val today = day(city, now.toLocalDate())
        val hourly = maxOf(0.0, sin(PI * (now.hour - 6) / 12))
        val forecast = (0L..4L).map { n ->
            val date = now.toLocalDate().plusDays(n)
            val d = day(city, date)
            mapOf(
                "ymd" to date.toString(), "week" to WEEK[date.dayOfWeek.value - 1], "type" to d.type,
                "fx" to d.fx, "fl" to d.fl, "high" to "高温 ${d.high}℃", "low" to "低温 ${d.low}℃"
            )
        }
        val data = mapOf("wendu" to (today.low + (today.high - today.low) * hourly).roundToInt().toString(),
            "shidu" to "${if (today.type.contains("雨") || today.type.contains("雪")) 85 else 45}%", "forecast" to forecast)
        return mapOf("status" to 200, "message" to "success",
            "cityInfo" to mapOf("city" to city.city, "citykey" to city.code, "parent" to city.province), "data" to data)
    }

    private fun weather2(name: String): Any {
        val key = name.substringAfterLast('-')
        val city = cities.firstOrNull { c -> (c.districts + c.city + c.province).any { it == key || it.dropLast(1) == key } }
            ?: return mapOf("code" to 404, "message" to "city $name not found")
        val today = LocalDate.now(zone)
        return ok((-1L..5L).map { n ->
            val d = day(city, today.plusDays(n))
            mapOf("date" to today.plusDays(n).toString(), "weather" to d.type,
                "high_temperature" to d.high.toString(), "low_temperature" to d.low.toString())
        })
    }

    private fun day(city: WeatherCity, date: LocalDate): Day {
        val random = Random(city.code.hashCode() * 31L + date.toEpochDay())
        val mean = city.mean - city.amp * cos(2 * PI * (date.dayOfYear - 15) / 365.25) + random.nextDouble(-3.0, 3.0)
        val high = (mean + city.range / 2.0).roundToInt()
        val low = (mean - city.range / 2.0).roundToInt()
        val wet = random.nextDouble()
        val type = when {
            wet < city.wet -> if (high <= 2) (if (wet < city.wet / 3) "中雪" else "小雪")
            else if (wet < city.wet / 4) "中雨" else if (wet < city.wet / 2 && high > 25) "雷阵雨" else "小雨"
            wet < city.wet + 0.2 -> "阴"
            wet < city.wet + 0.45 -> "多云"
            else -> "晴"
        }
        return Day(type, high, low, WINDS[random.nextInt(WINDS.size)], if (random.nextInt(4) == 0) "3-4级" else "1-2级")
    }

    // Open trains: the data is JSON signed with SHA-512 over data + signKey.
    private fun openTrains(name: String, form: Map<String, String>): Any {
        val data = form["data"] ?: throw Refused(400, "no data")
        if (form["sign"] != Sha512Util.sha512(data + signKey)) throw Refused(403, "签名错误")
        return when (name) {
            "getTrainList" -> gson.fromJson(data, StationRequest::class.java).let { r ->
                ok(mapOf("trains" to trains(r.fromStation, r.toStation, r.trainDate)))
            }
            "getTrainStopStation" -> gson.fromJson(data, TrainStopStationRequest::class.java).let { r ->
                val line = timetable.trains.firstOrNull { it.trainLongNo == r.trainLongNo || it.trainNo == r.trainNo }
                    ?: throw Refused(404, "车次 ${r.trainNo} 不存在")
                ok(TimeTableBeanResponse.Data(line.trainNo, line.stops.mapIndexed { i, s ->
                    TimeTableBeanResponse.Station(i + 1, s[0] as String, (s[1] as String).ifEmpty { null },
                        (s[2] as String).ifEmpty { null }, if (i == 0 || i == line.stops.lastIndex) 0 else line.minute(i, 2) - line.minute(i, 1))
                }))
            }
            "refundTicket" -> gson.fromJson(data, RefundTicketRequest::class.java).let { r ->
                val order = orders.firstOrNull { it.orderCode == r.orderCode.toString() } ?: throw Refused(404, "订单不存在")
                val i = order.tickets.indexOfFirst { it.id == r.passengerId }
                if (i < 0 || order.tickets[i].ticketStatus != 50) return mapOf("code" to 400, "message" to "该车票不可退")
                order.tickets[i] = order.tickets[i].copy(ticketStatus = 80)
                book(order.trainNo, order.trainDate, order.seatName, -1)
                if (order.tickets.all { it.ticketStatus == 80 }) order.status = 90
                mapOf("code" to 200, "message" to "退票成功")
            }
            else -> throw Refused(404, "no such API $name")
        }
    }

    /** The trains from a station to a station (a city name matches its stations) on a day, with seats left. */
    private fun trains(from: String, to: String, date: String): List<Train> = timetable.trains.mapNotNull { line ->
        val i = line.stops.indexOfFirst { (it[0] as String).startsWith(from) && it[2] != "" }
        val j = line.stops.indexOfLast { (it[0] as String).startsWith(to) && it[1] != "" }
        if (i < 0 || j <= i) return@mapNotNull null
        val minutes = line.minute(j, 1) - line.minute(i, 2)
        val km = (line.stops[j][3] as Double) - (line.stops[i][3] as Double)
        Train(line.trainNo, line.trainLongNo, line.stops[i][0] as String, line.stops[j][0] as String,
            line.stops[i][2] as String, line.stops[j][1] as String, minutes, "${minutes / 60}小时${minutes % 60}分", date,
            seats(line.trainNo).map { (seat, rate, capacity) ->
                Ticket(seat, (km * rate * 2).roundToInt() / 2.0, capacity - (booked["${line.trainNo}|$date|$seat"] ?: 0))
            })
    }.sortedBy { it.fromTime }

    @Suppress("UNCHECKED_CAST")
    private fun seats(trainNo: String) = timetable.seats[trainNo.take(1)].orEmpty()
        .map { Triple(it[0] as String, it[1] as Double, (it[2] as Double).toInt()) }

    private fun book(trainNo: String, date: String, seat: String, count: Int) {
        val key = "$trainNo|$date|$seat"
        booked[key] = (booked[key] ?: 0) + count
    }

    // The ticket server: a user's passengers and orders, by openid.
    private fun ticket(call: List<String>, body: String): Any = when (if (call.getOrNull(1) == "refund") "order/refund" else call.joinToString("/")) {
        "passenger/list" -> gson.fromJson(body, OpenIdRequest::class.java).let { r -> ok(passengers.filter { it.openid == r.openid }.map { it.bean() }) }
        "passenger/add" -> gson.fromJson(body, AddPassengerRequest::class.java).let { r ->
            when {
                r.openid.isEmpty() -> fail(401, "请先登录")
                r.name.isBlank() || !ID_CARD.matches(r.idCard) -> fail(400, "姓名或身份证号有误")
                passengers.any { it.openid == r.openid && it.idCard == r.idCard } -> fail(400, "该乘客已添加")
                else -> ok(PassengerRow(nextId++, r.openid, r.name, r.idCard).also { passengers += it }.bean())
            }
        }
        "passenger/delete" -> gson.fromJson(body, IdRequest::class.java).let { r ->
            if (passengers.removeAll { it.id == r.id.toLong() }) ok(null) else fail(404, "乘客不存在")
        }
        "order/create" -> gson.fromJson(body, OrderCreateRequest::class.java).let { r -> create(r) }
        "order/list" -> gson.fromJson(body, OrderListRequest::class.java).let { r ->
            ok(mapOf("records" to orders.filter { it.openid == r.openId }.reversed().map { it.order() }))
        }
        "order/detail" -> gson.fromJson(body, OrderDetailRequest::class.java).let { r ->
            orders.firstOrNull { it.thirdOrderCode == r.orderCode || it.orderCode == r.orderCode }?.let { ok(it.detail()) } ?: fail(404, "订单不存在")
        }
        "order/refund" -> orders.firstOrNull { it.payId == call.last() || it.orderCode == call.last() }.let { order ->
            when (order?.status) {
                null -> fail(404, "订单不存在")
                60, 70 -> { order.status = 90; ok(null) }
                90 -> fail(400, "该订单已退款")
                else -> fail(400, "该订单不能整单退款")
            }
        }
        else -> throw Refused(404, "no such API ${call.joinToString("/")}")
    }

    /** The pay platform's notice (it reaches the ticket server, not the app) that an order to pay was paid: its tickets issue (50). */
    @Synchronized
    fun paid(orderCode: String) = orders.filter { it.orderCode == orderCode && it.status == 30 }.forEach { order ->
        order.status = 50
        order.tickets.replaceAll { it.copy(ticketStatus = 50) }
    }

    /** Holds the seats when enough are left (to pay, 30), else the order fails (60). */
    private fun create(r: OrderCreateRequest): Any {
        val train = trains(r.fromStation, r.toStation, r.trainDate).firstOrNull { it.trainNo == r.trainNo } ?: return fail(404, "车次不存在")
        val ticket = train.tickets.firstOrNull { it.seatName == r.seatName } ?: return fail(404, "无此席别")
        val riders = r.passengerIds.map { id -> passengers.firstOrNull { it.id == id && it.openid == r.openId } ?: return fail(404, "乘客不存在") }
        if (riders.isEmpty()) return fail(400, "请选择乘客")
        val issued = ticket.seatNumber >= riders.size
        if (issued) book(train.trainNo, train.trainDate, ticket.seatName, riders.size)
        val id = nextId++
        val order = OrderRow(r.openId, (100000 + id).toString(), "T$id", "P$id", if (issued) 30 else 60, train, ticket.seatName,
            LocalDateTime.now(zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            riders.map { TicketPassenger(it.id, it.name, it.idCard, ticket.seatName, ticket.price, if (issued) 30 else 60) }.toMutableList())
        orders += order
        return ok(order.detail())
    }

    // The app server: a day's constellation and fortune.
    private fun sign(date: LocalDate): Sign {
        val md = "%02d-%02d".format(date.monthValue, date.dayOfMonth)
        // The sign whose start is the latest on or before the day; before 01-20 it is the year's last (摩羯座).
        return horoscope.signs.filter { it.from <= md }.maxByOrNull { it.from } ?: horoscope.signs.maxBy { it.from }
    }

    private fun fortune(name: String, date: LocalDate): JsonObject {
        val sign = horoscope.signs.firstOrNull { it.name == name } ?: throw Refused(404, "no such constellation $name")
        val random = Random(name.hashCode() * 31L + date.toEpochDay())
        return JsonObject().apply {
            horoscope.texts.forEach { (field, lines) -> addProperty(field, lines[random.nextInt(lines.size)]) }
            addProperty("number", sign.numbers[random.nextInt(sign.numbers.size)].toString())
            addProperty("color", sign.colors[random.nextInt(sign.colors.size)])
            addProperty("direction", sign.directions[random.nextInt(sign.directions.size)])
            addProperty("friend", sign.friend)
        }
    }

    /**
     * A day's almanac: its lunar date (lunar.LunarDate), the stems and branches of year, month (from
     * the 节 solar terms, by the 21st-century formula) and day, the day's officer (建除) that gives
     * its 宜 and 忌, its clash and sha direction, 彭祖百忌 and 纳音.
     */
    private fun lunarDetail(date: LocalDate): LunarDetail {
        val lunar = LunarDate(java.sql.Date.valueOf(date.toString()))
        val dayStem = lunar.dayStemIndex
        val dayBranch = lunar.dayBranchIndex
        fun jieDay(year: Int, i: Int): Int {
            val y = year % 100
            return (y * 0.2422 + almanac.jie[i].c).toInt() - (if (i < 2) (y - 1) / 4 else y / 4)
        }
        // Month i+1 of the year starts on jie i: 小寒 opens 丑 (branch 1), 立春 寅, ... 大雪 子.
        val jieIndex = (0 until 12).lastOrNull { date.dayOfMonth >= jieDay(date.year, it) && date.monthValue == it + 1 || date.monthValue > it + 1 }
        val monthBranch = if (jieIndex == null) 0 else (jieIndex + 1) % 12
        val spring = date >= LocalDate.of(date.year, 2, jieDay(date.year, 1))
        val yearStem = (date.year - (if (spring) 4 else 5)).mod(10)
        val monthStem = (yearStem * 2 + 2 + (monthBranch - 2).mod(12)) % 10
        val officer = almanac.officers[(dayBranch - monthBranch).mod(12)]
        fun ganZhi(stem: Int, branch: Int) = LunarConstants.stems[stem + 1] + LunarConstants.branches[branch + 1]
        fun naYin(stem: Int, branch: Int) = almanac.naYin[(0 until 60).first { it % 10 == stem && it % 12 == branch } / 2]
        val yearGz = lunar.yearName()
        val monthGz = ganZhi(monthStem, monthBranch)
        val dayGz = ganZhi(dayStem, dayBranch)
        val lunarShow = lunar.monthName() + "月" + LunarConstants.dayNames[lunar.dayIndex]
        val term = jieIndex?.takeIf { date.monthValue == it + 1 && date.dayOfMonth == jieDay(date.year, it) }?.let { almanac.jie[it].name }
        val lJie = almanac.lunarFestivals["${lunar.month}-${lunar.day}"].takeUnless { lunar.isLeap }.orEmpty()
        val gJie = almanac.solarFestivals["%02d-%02d".format(date.monthValue, date.dayOfMonth)].orEmpty()
        return LunarDetail(
            GregorianDateTime = date.toString(), LunarDateTime = "${yearGz}年$lunarShow", LunarShow = lunarShow,
            IsJieJia = if (lJie.isEmpty() && gJie.isEmpty()) "0" else "1", LJie = lJie, GJie = gJie,
            Yi = officer.yi, Ji = officer.ji, ShenWei = "", Taishen = "",
            Chong = "冲" + LunarConstants.zodiacs[(dayBranch + 6) % 12 + 1], SuiSha = "煞" + "南东北西"[dayBranch % 4],
            WuxingJiazi = "", WuxingNaYear = naYin(lunar.yearStemIndex, lunar.yearBranchIndex),
            WuxingNaMonth = naYin(monthStem, monthBranch), WuxingNaDay = naYin(dayStem, dayBranch), MoonName = lunar.monthName() + "月",
            XingEast = "", XingWest = sign(date).name, PengZu = almanac.pengZuStems[dayStem] + " " + almanac.pengZuBranches[dayBranch],
            JianShen = officer.name + "日", TianGanDiZhiYear = yearGz, TianGanDiZhiMonth = monthGz, TianGanDiZhiDay = dayGz,
            LMonthName = lunar.monthName() + "月", LYear = lunar.year.toString(), LMonth = lunar.month.toString(),
            LDay = lunar.day.toString(), SolarTermName = term.orEmpty()
        )
    }

    /** A code's user: a new plain (not member) user on its first sign-in. */
    private fun login(code: String): MemberUserInfo = users.getOrPut(code) {
        val openid = "u" + Integer.toHexString(code.hashCode()) + users.size
        MemberUserInfo(openid, "用户" + openid.takeLast(4), null, false, 0L)
    }

    private fun ok(data: Any?) = mapOf("code" to 200, "message" to "success", "data" to data)
    private fun fail(code: Int, message: String) = mapOf("code" to code, "message" to message)

    private fun params(text: String?) = text.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private class Refused(val status: Int, message: String) : Exception(message)
    private class WeatherCity(val code: String, val province: String, val city: String, val districts: List<String>,
                              val mean: Double, val amp: Double, val range: Int, val wet: Double)
    private class Day(val type: String, val high: Int, val low: Int, val fx: String, val fl: String)
    private class Timetable(val seats: Map<String, List<List<Any>>>, val trains: List<Line>)

    /** A train's route: stops of [name, arrival, departure, km], times "HH:mm" running past midnight. */
    private class Line(val trainNo: String, val trainLongNo: String, val stops: List<List<Any>>) {
        fun minute(stop: Int, column: Int): Int {
            var last = -1
            var days = 0
            for (i in 0..stop) for (c in 1..2) {
                val time = stops[i][c] as String
                if (time.isEmpty()) continue
                val m = time.take(2).toInt() * 60 + time.takeLast(2).toInt()
                if (m < last) days++
                last = m
                if (i == stop && c == column) return days * 1440 + m
            }
            error("no time")
        }
    }

    private class Sign(val name: String, val from: String, val friend: String, val colors: List<String>,
                       val numbers: List<Int>, val directions: List<String>)
    private class Horoscope(val signs: List<Sign>, val texts: Map<String, List<String>>)
    private class Officer(val name: String, val yi: String, val ji: String)
    private class Jie(val name: String, val c: Double)
    private class Almanac(val officers: List<Officer>, val jie: List<Jie>, val pengZuStems: List<String>, val pengZuBranches: List<String>,
                          val naYin: List<String>, val lunarFestivals: Map<String, String>, val solarFestivals: Map<String, String>)

    private class PassengerRow(val id: Long, val openid: String, val name: String, val idCard: String) {
        fun bean() = mapOf("id" to id, "passengerName" to name, "idCard" to idCard, "idType" to 1, "passengerType" to 1)
    }

    private class OrderRow(val openid: String, val orderCode: String, val thirdOrderCode: String, val payId: String, var status: Int,
                           val train: Train, val seatName: String, val createTime: String, val tickets: MutableList<TicketPassenger>) {
        val trainNo get() = train.trainNo
        val trainDate get() = train.trainDate
        fun order() = Order(orderCode, thirdOrderCode, payId, status, trainNo, train.fromStation, train.toStation, trainDate, createTime)
        fun detail() = OrderDetail(orderCode, status, trainNo, train.fromStation, train.toStation, train.fromTime, train.toTime,
            "$trainDate 00:00:00", train.takeTime, tickets.toList())
    }

    private companion object {
        val WEEK = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
        val WINDS = listOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")
        val ID_CARD = Regex("\\d{17}[\\dXx]")
    }
}
