/*
 * Users and transactions are loaded from pipe-separated lines, external IDs from JSON lines and
 * two info texts from plain lines, and start() opens the listeners only once per JVM. Each
 * accepted connection runs on its own daemon thread. handleIso and the HTTP answer block both lock
 * the instance, so saldo, transactions, sheets and manifests are shared under one lock. Field 3
 * selects login or cancellation, while an HTTP path selects a jawab case only after the list
 * parameter names a known user whose XOR-encoded key matches x-api-key. A cancelled transaction
 * drops out of the daily lists and rekap and adds a credit row to rekon.
 */
package stub;

/*
 * STAND-IN (stubs/): a small replacement for the agent counter's servers, which
 * can't be had here: the ISO 8583 switch on port 40001 and the HTTP services on
 * 40002 (/goaraposmlo/...) and 40003 (/goarapospay/...). It listens on
 * 127.0.0.1 only, reads users, transactions, external IDs and info texts from
 * the data files in stubs/data, and does the real work: passwords (MD5), field
 * 62, the x-api-key and the MLO sign are checked; saldo, cancellations, sheets
 * and manifests are kept in memory; reports are computed by date, agent, user
 * and product. Start: java -cp ... stub.StubServer [dataDir]
 */

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kon.CustomChannel;
import kon.Packagercek;

import org.jpos.iso.ISOMsg;
import org.json.JSONArray;
import org.json.JSONObject;

import util.SimpleMD5;
import util.StringXORer;

public class StubServer {

    static final String API_KEY = "123456";
    static final String VERSI = "1.00";
    private static StubServer running;

    static class User {
        String[] f;
        String userid() { return f[0]; }
        String md5() { return f[1]; }
        String kdagen() { return f[5]; }
        String kdaccount() { return f[9]; }
        String status() { return f[14]; }
        String codeb2b() { return f[16]; }
        String keymlo() { return f[17]; }
        String mainagenid() { return f[18]; }
        String uniquemainagenid() { return f[19]; }
        String upline() { return f.length > 23 ? f[23] : ""; }
    }

    static class Trx {
        String resi, kodestatus, nomorstruk, kdagen, userid, kdmitra, produk, idpel, tgl, jam;
        int nilai, berat;
        boolean batal, dimanifes;
        String tglBatal, jamBatal;
    }

    static class Manifes {
        String transref, nomor, kdagen, uma, tgl;
        boolean tutup;
        List<Trx> isi = new ArrayList<>();
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Integer> saldo = new HashMap<>();
    final Map<String, String> nostruk = new HashMap<>();
    final List<Trx> trx = new ArrayList<>();
    final Map<String, JSONObject> extids = new HashMap<>();
    final Map<String, Integer> nomorManifes = new HashMap<>();
    final Map<String, String[]> sheets = new HashMap<>();
    final List<Manifes> manifes = new ArrayList<>();
    String runningText = "", infoText = "";
    private final List<ServerSocket> sockets = new ArrayList<>();
    private int seq = 0;

    public StubServer(Path data) throws IOException {
        for (String l : lines(data.resolve("users.txt"))) {
            User u = new User();
            u.f = l.split("\\|", -1);
            users.put(u.userid(), u);
            saldo.put(u.kdagen(), Integer.parseInt(u.f[6]));
            nostruk.put(u.kdagen(), u.f[7]);
        }
        for (String l : lines(data.resolve("transaksi.txt"))) {
            String[] f = l.split("\\|", -1);
            Trx t = new Trx();
            t.resi = f[0]; t.kodestatus = f[1]; t.nomorstruk = f[2]; t.kdagen = f[3]; t.userid = f[4];
            t.kdmitra = f[5]; t.produk = f[6]; t.idpel = f[7]; t.nilai = Integer.parseInt(f[8]);
            t.berat = Integer.parseInt(f[9]); t.tgl = f[10]; t.jam = f[11];
            trx.add(t);
        }
        for (String l : lines(data.resolve("externalid.txt"))) {
            JSONObject o = new JSONObject(l);
            extids.put(o.getString("extid"), o);
        }
        List<String> info = lines(data.resolve("info.txt"));
        runningText = info.size() > 0 ? info.get(0) : "";
        infoText = info.size() > 1 ? info.get(1) : "";
    }

    private static List<String> lines(Path p) throws IOException {
        List<String> out = new ArrayList<>();
        for (String l : Files.readAllLines(p, StandardCharsets.UTF_8)) {
            if (!l.trim().isEmpty() && !l.startsWith("#")) {
                out.add(l.trim());
            }
        }
        return out;
    }

    public static void main(String[] args) throws Exception {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println("stub server: ISO 8583 127.0.0.1:40001, HTTP 127.0.0.1:40002 and :40003");
        Thread.currentThread().join();
    }

    /** Starts the server once in this JVM (tests call it before each job). */
    public static synchronized StubServer start(Path data) throws IOException {
        if (running == null) {
            StubServer s = new StubServer(data);
            InetAddress lo = InetAddress.getByName("127.0.0.1");
            ServerSocket iso = new ServerSocket(40001, 50, lo);
            ServerSocket mlo = new ServerSocket(40002, 50, lo);
            ServerSocket pay = new ServerSocket(40003, 50, lo);
            s.sockets.add(iso); s.sockets.add(mlo); s.sockets.add(pay);
            thread(() -> s.isoLoop(iso));
            thread(() -> s.httpLoop(mlo));
            thread(() -> s.httpLoop(pay));
            running = s;
        }
        return running;
    }

    private static void thread(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    static String today(String pola) {
        return new SimpleDateFormat(pola).format(new Date());
    }

    static String md5(String s) {
        try {
            return SimpleMD5.MD5(s);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- ISO 8583

    private void isoLoop(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                CustomChannel ch = new CustomChannel(null, 0, new Packagercek());
                ch.accept(ss);
                thread(() -> session(ch));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void session(CustomChannel ch) {
        try {
            while (ch.isConnected()) {
                ISOMsg m = ch.receive();
                ch.send(handleIso(m));
            }
        } catch (Exception e) {
            // the client closed the connection
        } finally {
            try {
                ch.disconnect();
            } catch (IOException e) {
            }
        }
    }

    synchronized ISOMsg handleIso(ISOMsg m) throws Exception {
        ISOMsg r = (ISOMsg) m.clone();
        r.setResponseMTI();
        String kode = m.getString(3);
        if ("191000".equals(kode)) {
            login(m, r);
        } else if ("192440".equals(kode) || "192400".equals(kode)) {
            batal(m, r, kode);
        } else {
            r.set(39, "12");
        }
        return r;
    }

    // field 62: MD5(stan 6 digit + MMdd + isi field 46)
    private boolean cek62(ISOMsg m, String isi46) {
        String stan = ("000000" + m.getString(11));
        stan = stan.substring(stan.length() - 6);
        return md5((stan + today("MMdd") + isi46).trim()).equals(m.getString(62));
    }

    private void login(ISOMsg m, ISOMsg r) throws Exception {
        StringXORer x = new StringXORer();
        String userid = m.getString(48);
        User u = users.get(userid);
        if (u == null) {
            r.set(39, "78");
            return;
        }
        String isi46 = x.decode(m.getString(46), userid);
        String[] p = isi46.split(":", -1);
        if (!cek62(m, isi46) || p.length < 5) {
            r.set(39, "30");
            return;
        }
        if (!u.md5().equals(p[2])) {
            r.set(39, "01");
            return;
        }
        String[] f = u.f;
        String jawab46 = String.join(":", u.userid(), f[2], f[3], f[4], u.kdagen(), String.valueOf(saldo.get(u.kdagen())),
                nostruk.get(u.kdagen()), f[8], u.kdaccount(), f[10], f[11], f[12], f[13], u.status(), f[15]);
        String jawab58 = String.join(":", u.codeb2b(), u.keymlo(), u.mainagenid(), f[20], f[21], f[22]);
        r.set(39, "00");
        r.set(46, x.encode(jawab46, userid));
        r.set(47, runningText);
        r.set(57, infoText);
        r.set(58, x.encode(jawab58, userid));
    }

    private void batal(ISOMsg m, ISOMsg r, String kode) throws Exception {
        String isi46 = m.getString(46);
        String[] p46 = isi46.split(":", -1);
        User u = p46.length > 3 ? users.get(p46[3]) : null;
        String kdagen = m.getString(41).replaceFirst("^000", "");
        if (u == null || !u.kdagen().equals(kdagen)) {
            tolak(r, "78", "User tidak dikenal");
            return;
        }
        String isi45;
        try {
            isi45 = new StringXORer().decode(m.getString(45), u.md5().substring(0, 12));
        } catch (RuntimeException e) {
            isi45 = "";
        }
        if (!isi45.startsWith(kdagen + ":")) {
            tolak(r, "63", "Kunci agen tidak valid");
            return;
        }
        if (!cek62(m, isi46)) {
            tolak(r, "30", "Format pesan salah");
            return;
        }
        String[] p48 = m.getString(48).split(":", -1);
        Trx t = null;
        if ("192440".equals(kode)) {
            t = cari(p48[0], kdagen, true);
        } else {
            // uniquemainagenid:officerid:transdocid:agenid:kodestatus:yyyyMMdd:sign
            if (p48.length < 7 || p48[5].length() != 8) {
                tolak(r, "30", "Format pesan salah");
                return;
            }
            String tgl = p48[5].substring(0, 4) + "-" + p48[5].substring(4, 6) + "-" + p48[5].substring(6, 8);
            String sign = md5(p48[0] + p48[1] + p48[3] + u.codeb2b() + tgl + u.keymlo());
            if (!sign.equals(p48[6]) || !u.uniquemainagenid().equals(p48[0])) {
                tolak(r, "63", "Sign tidak valid");
                return;
            }
            t = cari(p48[4], kdagen, false);
        }
        if (t == null) {
            tolak(r, "14", "Transaksi tidak ditemukan");
            return;
        }
        if (t.batal) {
            tolak(r, "94", "Transaksi " + t.resi + " sudah dibatalkan");
            return;
        }
        t.batal = true;
        t.tglBatal = today("yyyyMMdd");
        t.jamBatal = today("HH:mm:ss");
        saldo.put(kdagen, saldo.get(kdagen) + t.nilai);
        r.set(39, "00");
        r.set(46, nostruk.get(kdagen) + ":" + saldo.get(kdagen) + ":" + kdagen);
        r.set(58, "Pembatalan " + t.resi + " berhasil, Rp " + t.nilai + " dikembalikan ke saldo");
    }

    private static void tolak(ISOMsg r, String rc, String pesan) throws Exception {
        r.set(39, rc);
        r.set(58, pesan);
    }

    private Trx cari(String kunci, String kdagen, boolean resi) {
        for (Trx t : trx) {
            if (t.kdagen.equals(kdagen) && kunci.equals(resi ? t.resi : t.kodestatus)) {
                return t;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    private void httpLoop(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                Socket s = ss.accept();
                thread(() -> http(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    // the request line is read as it comes: the client sends a raw '|' in the query
    private void http(Socket s) {
        try (Socket sock = s) {
            sock.setSoTimeout(10000);
            BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(), StandardCharsets.UTF_8));
            String req = in.readLine();
            if (req == null) {
                return;
            }
            String key = "";
            String h;
            while ((h = in.readLine()) != null && !h.isEmpty()) {
                if (h.toLowerCase().startsWith("x-api-key:")) {
                    key = h.substring(10).trim();
                }
            }
            String[] rl = req.split(" ");
            String target = rl.length > 1 ? rl[1] : "/";
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            String list = "";
            if (q >= 0 && target.indexOf("list=", q) >= 0) {
                list = URLDecoder.decode(target.substring(target.indexOf("list=", q) + 5).replace("+", "%2B"), "UTF-8");
            }
            int status = 200;
            String body;
            synchronized (this) {
                String[] p = list.split("\\|", -1);
                User u = p.length >= 5 ? pengguna(p[2], p[3]) : null;
                if (path.startsWith("http:")) {
                    body = "{}";
                } else if (u == null || !new StringXORer().encode(API_KEY, u.md5().substring(0, 12)).equals(key)) {
                    status = 401;
                    body = new JSONObject().put("sukses", 0).put("respmsg", "x-api-key tidak valid").toString();
                } else {
                    JSONObject o = jawab(path, p, u);
                    status = o == null ? 404 : 200;
                    body = o == null ? "{\"sukses\":0}" : o.toString();
                }
            }
            OutputStream out = sock.getOutputStream();
            byte[] b = (body + "\n").getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " ERROR") + "\r\nContent-Type: application/json\r\n"
                    + "Content-Length: " + b.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(b);
            out.flush();
        } catch (IOException e) {
            // a connection with no request (the client's internet check)
        }
    }

    private User pengguna(String kdagen, String useridAtauAkun) {
        for (User u : users.values()) {
            if (u.kdagen().equals(kdagen) && (u.userid().equals(useridAtauAkun) || u.kdaccount().equals(useridAtauAkun))) {
                return u;
            }
        }
        return null;
    }

    JSONObject jawab(String path, String[] p, User u) {
        String arg = p[1];
        switch (path) {
            case "/goaraposmlo/listcekgetexternalid":
                return extids.containsKey(arg) ? extids.get(arg)
                        : new JSONObject().put("respcode", "E01").put("respmsg", "Externalid tidak ditemukan");
            case "/goaraposmlo/listgetsheetkedb":
                return respon(bukaSheet(arg));
            case "/goaraposmlo/listgetnomormanifeskedb":
                nomorManifes.merge(arg, 1, Integer::sum);
                return respon(new JSONObject().put("respcode", "000").put("nomormanifes", String.valueOf(nomorManifes.get(arg))));
            case "/goaraposmlo/listcreatmanifest":
                return respon(buatManifes(arg.split("-", -1), u));
            case "/goaraposmlo/listclosemanifest":
                return respon(tutupManifes(arg.split("-", -1), u));
            case "/goaraposmlo/listtransrefmanifestkedb": {
                JSONArray a = new JSONArray();
                for (Manifes mf : manifes) {
                    if (mf.kdagen.equals(u.kdagen()) && mf.tgl.equals(arg)) {
                        a.put(new JSONObject().put("transref", mf.transref).put("manifestnumber", mf.nomor));
                    }
                }
                return data(a);
            }
            case "/goarapospay/listmanifest": {
                JSONArray a = new JSONArray();
                String[] tr = arg.split("-", 2);
                for (Manifes mf : manifes) {
                    if (tr.length == 2 && mf.transref.equals(tr[1]) && mf.tgl.equals(tr[0]) && mf.kdagen.equals(u.kdagen())) {
                        for (Trx t : mf.isi) {
                            a.put(new JSONObject().put("kodebarcode", t.resi).put("berat", String.valueOf(t.berat)));
                        }
                    }
                }
                return data(a);
            }
            case "/goarapospay/listtransaksiall":
                return rincian(arg, u, null, false);
            case "/goarapospay/listtransaksikurir":
                return rincian(arg, u, "700005", false);
            case "/goarapospay/listtransaksipdam":
                return rincian(arg, u, "100000", false);
            case "/goarapospay/listtransaksivocer":
                return rincian(arg, u, "700002", false);
            case "/goarapospay/listtransaksiuser":
                return rincian(arg, u, null, true);
            case "/goarapospay/listtransaksidownline": {
                JSONArray a = new JSONArray();
                for (User d : users.values()) {
                    if (u.kdaccount().equals(d.upline())) {
                        JSONArray rows = rincian(arg, d, null, false).optJSONArray("Data_BK");
                        if (rows != null) {
                            a.putAll(rows);
                        }
                    }
                }
                return data(a);
            }
            case "/goarapospay/listrekap":
                return rekap(arg, u);
            case "/goarapospay/rekon":
                return rekon(arg, u);
            default:
                return null;
        }
    }

    private static JSONObject respon(JSONObject r) {
        return new JSONObject().put("response", r);
    }

    private static JSONObject data(JSONArray a) {
        return a == null || a.isEmpty() ? new JSONObject().put("sukses", 0) : new JSONObject().put("sukses", 1).put("Data_BK", a);
    }

    private JSONObject bukaSheet(String mainagenid) {
        String uma = null;
        for (User x : users.values()) {
            if (x.mainagenid().equals(mainagenid)) {
                uma = x.uniquemainagenid();
            }
        }
        if (uma == null) {
            return new JSONObject().put("respcode", "E01").put("transdocid", "").put("sheetnumber", "")
                    .put("uniquemainagenid", "").put("mainagenid", mainagenid);
        }
        String[] sh = sheets.get(mainagenid + today("yyyyMMdd"));
        if (sh == null) {
            seq++;
            sh = new String[]{"TD" + today("yyyyMMdd") + String.format("%04d", seq), String.valueOf(seq)};
            sheets.put(mainagenid + today("yyyyMMdd"), sh);
        }
        return new JSONObject().put("respcode", "000").put("transdocid", sh[0]).put("sheetnumber", sh[1])
                .put("uniquemainagenid", uma).put("mainagenid", mainagenid);
    }

    // uniquemainagenid-manifestnumber-agenid-parentposid-officerid-sign
    private boolean signOk(String[] a, User u) {
        return a.length == 6 && a[0].equals(u.uniquemainagenid())
                && md5(a[0] + a[4] + a[2] + u.codeb2b() + today("yyyy-MM-dd") + u.keymlo()).equals(a[5]);
    }

    private JSONObject buatManifes(String[] a, User u) {
        JSONObject r = new JSONObject().put("transref", "");
        if (!signOk(a, u)) {
            return r.put("respcode", "E02").put("respmsg", "Sign tidak valid");
        }
        for (Manifes mf : manifes) {
            if (mf.nomor.equals(a[1]) && mf.kdagen.equals(u.kdagen())) {
                return r.put("respcode", "E01").put("respmsg", "Manifest sudah dibuat").put("transref", mf.transref);
            }
        }
        Manifes mf = new Manifes();
        for (Trx t : trx) {
            if (t.kdagen.equals(u.kdagen()) && "700005".equals(t.kdmitra) && !t.batal && !t.dimanifes) {
                mf.isi.add(t);
            }
        }
        if (mf.isi.isEmpty()) {
            return r.put("respcode", "E05").put("respmsg", "Tidak ada kiriman untuk manifest");
        }
        for (Trx t : mf.isi) {
            t.dimanifes = true;
        }
        seq++;
        mf.transref = "TRM" + today("yyyyMMdd") + String.format("%04d", seq);
        mf.nomor = a[1];
        mf.kdagen = u.kdagen();
        mf.uma = a[0];
        mf.tgl = today("yyyyMMdd");
        manifes.add(mf);
        return r.put("respcode", "000").put("respmsg", "Manifest dibuat, " + mf.isi.size() + " kiriman").put("transref", mf.transref);
    }

    private JSONObject tutupManifes(String[] a, User u) {
        JSONObject r = new JSONObject().put("transref", "");
        if (!signOk(a, u)) {
            return r.put("respcode", "E02").put("respmsg", "Sign tidak valid");
        }
        for (Manifes mf : manifes) {
            if (mf.nomor.equals(a[1]) && mf.kdagen.equals(u.kdagen())) {
                r.put("transref", mf.transref);
                if (mf.tutup) {
                    return r.put("respcode", "E04").put("respmsg", "Manifest sudah ditutup");
                }
                mf.tutup = true;
                return r.put("respcode", "000").put("respmsg", "Manifest ditutup");
            }
        }
        return r.put("respcode", "E03").put("respmsg", "Manifest tidak ditemukan");
    }

    private JSONObject rincian(String tgl, User u, String kdmitra, boolean perUser) {
        JSONArray a = new JSONArray();
        for (Trx t : trx) {
            if (t.kdagen.equals(u.kdagen()) && t.tgl.equals(tgl) && !t.batal
                    && (kdmitra == null || kdmitra.equals(t.kdmitra)) && (!perUser || t.userid.equals(u.userid()))) {
                a.put(baris(t).put("userid", t.userid).put("debet", String.valueOf(t.nilai)).put("jmltrx", "1")
                        .put("tanggal", tgl.substring(0, 4) + "-" + tgl.substring(4, 6) + "-" + tgl.substring(6) + " " + t.jam));
            }
        }
        return data(a);
    }

    private static JSONObject baris(Trx t) {
        return new JSONObject().put("kdagent", t.kdagen).put("kdmitra", t.kdmitra).put("kodebarcode", t.resi)
                .put("nomorstruk", t.nomorstruk).put("idpelanggan", t.idpel).put("kdproduktrx", t.produk).put("tgl_trx", t.tgl);
    }

    private JSONObject rekap(String tgl, User u) {
        Map<String, int[]> jumlah = new LinkedHashMap<>();
        Map<String, String> nama = new HashMap<>();
        for (Trx t : trx) {
            if (t.kdagen.equals(u.kdagen()) && t.tgl.equals(tgl) && !t.batal) {
                int[] j = jumlah.computeIfAbsent(t.kdmitra, k -> new int[2]);
                j[0]++;
                j[1] += t.nilai;
                nama.put(t.kdmitra, t.produk);
            }
        }
        JSONArray a = new JSONArray();
        for (Map.Entry<String, int[]> e : jumlah.entrySet()) {
            a.put(new JSONObject().put("kdmitra", e.getKey()).put("tgl_trx", tgl).put("kdproduktrx", nama.get(e.getKey()))
                    .put("totaltrx", String.valueOf(e.getValue()[0])).put("jumlah", String.valueOf(e.getValue()[1])));
        }
        return data(a);
    }

    // debit for each transaction of the day, credit for each refund of the day
    private JSONObject rekon(String tgl, User u) {
        List<Object[]> rows = new ArrayList<>();
        for (Trx t : trx) {
            if (!t.kdagen.equals(u.kdagen())) {
                continue;
            }
            if (t.tgl.equals(tgl)) {
                rows.add(new Object[]{t.jam, baris(t).put("jam", t.jam).put("kredit", "0").put("debet", String.valueOf(t.nilai))});
            }
            if (t.batal && tgl.equals(t.tglBatal)) {
                rows.add(new Object[]{t.jamBatal, baris(t).put("jam", t.jamBatal).put("kredit", String.valueOf(t.nilai))
                        .put("debet", "0").put("kdproduktrx", "BATAL " + t.produk).put("tgl_trx", t.tglBatal)});
            }
        }
        rows.sort((x, y) -> ((String) x[0]).compareTo((String) y[0]));
        JSONArray a = new JSONArray();
        for (Object[] r : rows) {
            a.put(r[1]);
        }
        return data(a);
    }
}
