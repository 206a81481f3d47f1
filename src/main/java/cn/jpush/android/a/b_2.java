/*
 * Reads the phone's current cell from TelephonyManager and turns it into JSON for GSM and CDMA
 * networks. The constructor registers c_2 as a listener only when d_2.c accepts the context with
 * r[6]; otherwise n stays null. j() refreshes the cached fields from the current CellLocation and
 * operator code. The getters a(), e(), f() and i() call j() first unless o is set; b() and h() set
 * o on CDMA phones, and after that the getters return cached values. c() combines d()'s cell ids
 * and signals with the cached area and operator codes, and each CDMA record built is appended to
 * q.
 */
package cn.jpush.android.a;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import cn.jpush.android.d.ak;
import cn.jpush.android.d.d_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基站信息采集
 */
public final class b_2 {

	/**
	 * 移动国家代码（中国的为460）
	 */
	private int j;
	/**
	 * 移动网络号码（中国移动为00；中国联通为01）
	 */
	private int k;
	/**
	 * 位置区域码
	 */
	private int f;
	/**
	 * GSM基站编号
	 */
	private int c;
	/**
	 * CDMA基站编号
	 */
	private int b;
	/**
	 * CDMA网络编号
	 */
	private int l;
	/**
	 * CDMA系统编号
	 */
	private int m;
	/**
	 * 基站经度
	 */
	private double i;
	/**
	 * 基站纬度
	 */
	private double g;
	/**
	 * Once true, the getters stop calling j(); only b() and h() set it, and only on CDMA phones.
	 */
	boolean o;
	private boolean e;
	/**
	 * Signal reading for the serving cell, which d() reports next to its id; it is package-visible
	 * and nothing in this class assigns it.
	 */
	int a;
	private String p;
	private TelephonyManager n;
	private PhoneStateListener h;
	private boolean d;
	/**
	 * Grows by one record on each CdmaCellLocation read in j(), b() or h(); nothing here removes
	 * entries.
	 */
	private ArrayList<a_2> q = new ArrayList<>();
	/**
	 * Looked up by index for JSON keys, the system service name and reflected method names; built
	 * once in the static block.
	 */
	private static final String[] r;

	static {
		String[] encoded = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
		String[] decoded = new String[encoded.length];
		// Each char is XORed with a key that cycles through five values by position modulo 5, and
		// the resulting string is interned.
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			int position = 0;
			// 逐字符异或解码
			do {
				int key;
				switch (position % 5) {
					case 0:
						key = 91;
						break;
					case 1:
						key = 56;
						break;
					case 2:
						key = 124;
						break;
					case 3:
						key = 23;
						break;
					default:
						key = 28;
						break;
				}
				chars[position] = (char) (key ^ chars[position]);
				position++;
			} while (position < chars.length);
			decoded[index] = new String(chars).intern();
		}
		r = decoded;
	}

	public b_2(Context context) {
		if (d_2.c(context, r[6])) {
			h = new c_2(this);
			n = (TelephonyManager) context.getSystemService(r[7]);
			n.listen(h, PhoneStateListener.LISTEN_SIGNAL_STRENGTH | PhoneStateListener.LISTEN_CELL_LOCATION);
		}
	}

	/**
	 * 获取当前GSM基站编号
	 */
	private int i() {
		if (!o) {
			j();
		}
		return c;
	}

	/**
	 * 获取基站信息
	 */
	private void j() {
		// Only the GSM, area and operator fields and the two flags are reset; the CDMA fields b,
		// l, m, g and i keep their last values until a CDMA read overwrites them.
		e = false;
		d = false;
		c = 0;
		f = 0;
		j = 0;
		k = 0;
		CellLocation cellLocation = n.getCellLocation();
		if (cellLocation != null) {
			if (n.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM && cellLocation instanceof GsmCellLocation) {
				e = true;
				GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
				int cid = gsmCellLocation.getCid();
				// A cid of 0 or less, or 65535, is rejected and leaves c and f at 0, which makes
				// d() return an empty array.
				if (cid > 0 && cid != 65535) {
					c = cid;
					f = gsmCellLocation.getLac();
				}
			}

			try {
				// operator格式是: mcc + mnc
				String operator = n.getNetworkOperator();
				int length = operator.length();
				// Only a five-character operator is split, into three digits then the rest:
				// "46001" gives j=460 and k=1, and any other length leaves both at 0.
				if (length == 5) {
					j = Integer.parseInt(operator.substring(0, 3));
					k = Integer.parseInt(operator.substring(3, length));
				}

				if (n.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
					if (cellLocation instanceof CdmaCellLocation) {
						if (cellLocation != null) {
							CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
							// CDMA coordinates are given in quarter seconds of arc, so dividing by
							// 14400 (3600 × 4) gives degrees; for example 432000 becomes 30.0.
							g = cdmaCellLocation.getBaseStationLatitude() / 14400.0D;
							i = cdmaCellLocation.getBaseStationLongitude() / 14400.0D;
							m = cdmaCellLocation.getSystemId();
							b = cdmaCellLocation.getBaseStationId();
							l = cdmaCellLocation.getNetworkId();
							String logText = "" + m;
							ak.d();
							logText = "" + b;
							ak.d();
							logText = "" + l;
							ak.d();
							a_2 record = new a_2();
							record.a(b);
							record.d(l);
							record.c(m);
							if (operator != null && operator.length() >= 3) {
								record.b(Integer.parseInt(operator.substring(0, 3)));
							}

							record.a(r[10]);
							q.add(record);
							logText = "" + record.a();
							ak.c();
							p = record.toString();
							d = true;
						}
					} else {
						// For a CDMA phone whose location is not a CdmaCellLocation, the ids and
						// coordinates are read by reflection through no-argument methods named in
						// r, and any failure lands in the catch below.
						Class cName = cellLocation.getClass();
						Class[] param = new Class[]{};
						Method[] method = new Method[]{
								cName.getMethod(r[13], param),
								cName.getMethod(r[9], param),
								cName.getMethod(r[11], param)};
						Object[] params = new Object[]{};
						b = (Integer) method[0].invoke(cellLocation, params);
						m = (Integer) method[1].invoke(cellLocation, params);
						l = (Integer) method[2].invoke(cellLocation, params);
						method = new Method[]{cName.getMethod(r[8], param),
								cName.getMethod(r[12], param)};
						g = (Integer) method[0].invoke(cellLocation, params);
						i = (Integer) method[1].invoke(cellLocation, params);
						d = true;
					}
				}
			} catch (Exception e) {
				// An exception leaves any fields already assigned in place; d becomes true only
				// when a CDMA branch runs to its end.
				ak.j();
			}
		}
	}

	public final int a() {
		if (!o) {
			j();
		}
		return b;
	}

	/**
	 * 基站json
	 */
	public final JSONArray b() {
		// Unlike j(), nothing is reset here, so an operator that is not five characters keeps j
		// and k from earlier reads.
		CellLocation telCellLocation = n.getCellLocation();
		try {
			// operator格式是: mcc + mnc
			String operator = n.getNetworkOperator();
			int length = operator.length();
			if (length == 5) {
				j = Integer.parseInt(operator.substring(0, 3));
				k = Integer.parseInt(operator.substring(3, length));
			}

			if (n.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
				o = true;
				if (telCellLocation instanceof CdmaCellLocation) {
					if (telCellLocation != null) {
						CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) telCellLocation;
						g = cdmaCellLocation.getBaseStationLatitude() / 14400.0D;
						i = cdmaCellLocation.getBaseStationLongitude() / 14400.0D;
						m = cdmaCellLocation.getSystemId();
						b = cdmaCellLocation.getBaseStationId();
						l = cdmaCellLocation.getNetworkId();
						String logText = "" + m;
						ak.d();
						logText = "" + b;
						ak.d();
						logText = "" + l;
						ak.d();
						a_2 cdmaJiZhan = new a_2();
						cdmaJiZhan.a(b);
						cdmaJiZhan.d(l);
						cdmaJiZhan.c(m);
						cdmaJiZhan.b(Integer.parseInt(operator.substring(0, 3)));
						cdmaJiZhan.a(r[10]);
						q.add(cdmaJiZhan);
						// The JSON comes from the record's b(); a non-CDMA phone or any exception
						// yields null.
						return cdmaJiZhan.b();
					}
				}
			}
			return null;
		} catch (Exception exception) {
			return null;
		}
	}
	/**
	 * 基站json字符串
	 */
	private String h() {
		// Performs the same CDMA read as b(), but returns the record's toString() text and also
		// keeps it in p.
		CellLocation cellLocation = n.getCellLocation();
		try {
			// operator格式是: mcc + mnc
			String operator = n.getNetworkOperator();
			int length = operator.length();
			if (length == 5) {
				j = Integer.parseInt(operator.substring(0, 3));
				k = Integer.parseInt(operator.substring(3, length));
			}

			if (n.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
				o = true;
				if (cellLocation instanceof CdmaCellLocation) {
					if (cellLocation != null) {
						CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
						g = cdmaCellLocation.getBaseStationLatitude() / 14400.0D;
						i = cdmaCellLocation.getBaseStationLongitude() / 14400.0D;
						m = cdmaCellLocation.getSystemId();
						b = cdmaCellLocation.getBaseStationId();
						l = cdmaCellLocation.getNetworkId();
						String sId = "" + m;
						ak.d();
						String sBaseStationId = "" + b;
						ak.d();
						String sNetWorkId = "" + l;
						ak.d();
						a_2 record = new a_2();
						record.a(b);
						record.d(l);
						record.c(m);
						record.b(Integer.parseInt(operator
								.substring(0, 3)));
						record.a(r[10]);
						q.add(record);
						String str = "" + record.a();
						ak.c();
						p = record.toString();

						return p;
					}
				}
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 基站json
	 */
	public final JSONArray c() {
		JSONObject jsonObject;
		JSONArray jsonArray = new JSONArray();
		// d() runs before the !o checks, and its own i() call already refreshes the fields unless
		// o is set.
		int[] cellIds = d();
		if (!o) {
			j();
		}
		double lac = f;
		if (!o) {
			j();
		}
		int mcc = j;
		if (!o) {
			j();
		}
		int mnc = k;
		// An empty array (cid 0), or a length-1 array when no neighbours are listed, is replaced
		// by {c, -60}; -60 lies outside 0..31, so its signal becomes 0.
		if (cellIds == null || cellIds.length < 2) {
			cellIds = new int[]{c, -60};
		}
		int index = 0;
		// Entries are read in pairs and index stops at 4, so at most three cells are output.
		for (; index < cellIds.length && index <= 4; index += 2) {
			int next = cellIds[index + 1];
			int signal;
			if (next >= 0 && next <= 31) {
				// Readings 0..31 map to dBm as 2 × value − 113, so 20 gives −73; any other reading
				// becomes 0.
				signal = next * 2 - 113;
			} else {
				signal = 0;
			}
			// 基站json
			try {
				jsonObject = new JSONObject();
				jsonObject.put(r[3], cellIds[index]);
				jsonObject.put(r[2], lac);
				jsonObject.put(r[4], mcc);
				jsonObject.put(r[1], mnc);
				jsonObject.put(r[5], signal);
				jsonObject.put(r[0], 0);
				jsonArray.put(jsonObject);
			} catch (Exception e) {
				e.getMessage();
				ak.f();
			}
		}
		// CDMA基站
		if (e()) {
			try {
				jsonObject = new JSONObject(h());
				jsonArray=new JSONArray().put(jsonObject);
			} catch (JSONException e) {

			}
		}
		return jsonArray;
	}

	/**
	 * 当前基站及邻近基站的编号与信号强度
	 */
	public final int[] d() {
		int[] result;
		if (i() == 0) {
			result = new int[0];
		} else {
			List<NeighboringCellInfo> neighbors = n.getNeighboringCellInfo();
			if (neighbors != null && neighbors.size() != 0) {
				// Two slots per neighbour plus two for the serving cell; invalid ids are skipped
				// and count trims the buffer, so 3 neighbours with one rejected give length 6.
				int[] buffer = new int[neighbors.size() * 2 + 2];
				buffer[0] = i();
				buffer[1] = a;
				int count = 2;

				for (NeighboringCellInfo info : neighbors) {
					int cid = info.getCid();
					if (cid > 0 && cid != 65535) {
						int next = count + 1;
						buffer[count] = cid;
						count = next + 1;
						buffer[next] = info.getRssi();
					}
				}

				result = new int[count];
				System.arraycopy(buffer, 0, result, 0, count);
			} else {
				// With no neighbour list the result holds only the cid and no signal, which c()
				// treats as too short.
				result = new int[1];
				result[0] = i();
			}
		}
		return result;
	}

	/**
	 * 有无基站信息？
	 */
	public final boolean e() {
		if (!o) {
			j();
		}
		return d;
	}

	/**
	 * Is the current cell GSM base station?.
	 *
	 * @return true if the current cell is GSM base station
	 */
	public final boolean f() {
		if (!o) {
			j();
		}
		return e;
	}

	public final float g() {
		// d() runs only for a GSM cell without CDMA data, and its result is discarded; the same
		// constant is returned in every case.
		if (!e() && f()) {
			d();
		}
		return 1.0653532E09F;
	}

}
