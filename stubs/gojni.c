/* Stands in for the Go core library libgojni (outside code: gomobile's build of the Go core).
 * One JNI function for each native method of the proxies in package core; each passes the call,
 * with the proxy's refnum, to the Java class go.GoStore, which keeps the Go side's objects. */
#include <jni.h>
#include <stdarg.h>

#define STR_T "Ljava/lang/String;"
#define OBJ_T "Ljava/lang/Object;"

/* FindClass goes through the calling native method's class loader (Robolectric's sandbox). */
static jclass store(JNIEnv *e) { return (*e)->FindClass(e, "go/GoStore"); }

static jmethodID fn(JNIEnv *e, const char *name, const char *sig) {
    return (*e)->GetStaticMethodID(e, store(e), name, sig);
}

/* Calls the static go.GoStore method name with JNI descriptor sig; T is the result kind. */
#define PASS(T, name, sig, ...) (*e)->CallStatic##T##Method(e, store(e), fn(e, name, sig), ##__VA_ARGS__)

/* The proxy's private int refnum names its object on the Go side. */
static jint ref(JNIEnv *e, jobject o) {
    return (*e)->GetIntField(e, o, (*e)->GetFieldID(e, (*e)->GetObjectClass(e, o), "refnum", "I"));
}

static jstring str(JNIEnv *e, const char *s) { return (*e)->NewStringUTF(e, s); }

/* Boxes a boolean or long for call(), through Boolean.valueOf / Long.valueOf. */
static jobject box(JNIEnv *e, const char *cls, const char *sig, ...) {
    va_list ap;
    va_start(ap, sig);
    jclass c = (*e)->FindClass(e, cls);
    jobject r = (*e)->CallStaticObjectMethodV(e, c, (*e)->GetStaticMethodID(e, c, "valueOf", sig), ap);
    va_end(ap);
    return r;
}
#define BOX_Z(v) box(e, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", v)
#define BOX_J(v) box(e, "java/lang/Long", "(J)Ljava/lang/Long;", v)

/* A call that only is recorded: go.GoStore.call(refnum, "Class.method", args) keeps and prints it. */
static void call(JNIEnv *e, jobject o, const char *what, int n, ...) {
    jobjectArray args = (*e)->NewObjectArray(e, n, (*e)->FindClass(e, "java/lang/Object"), NULL);
    va_list ap;
    va_start(ap, n);
    for (int i = 0; i < n; i++) (*e)->SetObjectArrayElement(e, args, i, va_arg(ap, jobject));
    va_end(ap);
    PASS(Void, "call", "(I" STR_T "[" OBJ_T ")V", ref(e, o), str(e, what), args);
}

#define FN(R, C, M) JNIEXPORT R JNICALL Java_core_##C##_##M

/* __New: a fresh object. */
#define NEW(C) FN(jint, C, _1_1New)(JNIEnv *e, jclass c) { return PASS(Int, "newRef", "()I"); }

/* Field F of class C: getF and setF. OBJ is for struct fields and byte[]. */
#define FIELD(C, F, JT, T, GETTER, SETTER, D) \
    FN(JT, C, get##F)(JNIEnv *e, jobject o) { return PASS(T, GETTER, "(I" STR_T ")" D, ref(e, o), str(e, #F)); } \
    FN(void, C, set##F)(JNIEnv *e, jobject o, JT v) { PASS(Void, SETTER, "(I" STR_T D ")V", ref(e, o), str(e, #F), v); }
#define STR(C, F) FIELD(C, F, jstring, Object, "getString", "setString", STR_T)
#define LONG(C, F) FIELD(C, F, jlong, Long, "getLong", "setLong", "J")
#define BOOL(C, F) FIELD(C, F, jboolean, Boolean, "getBool", "setBool", "Z")
#define OBJ(C, F) FIELD(C, F, jobject, Object, "get", "set", OBJ_T)

/* Byte streams: write queues, read takes from the queue, close drops it. */
#define READ(C) FN(jlong, C, read)(JNIEnv *e, jobject o, jbyteArray p) { return PASS(Long, "read", "(I[B)J", ref(e, o), p); }
#define WRITE(C) FN(jlong, C, write)(JNIEnv *e, jobject o, jbyteArray p) { return PASS(Long, "write", "(I[B)J", ref(e, o), p); }
#define CLOSE(C) FN(void, C, close)(JNIEnv *e, jobject o) { PASS(Void, "close", "(I)V", ref(e, o)); }

/* Recorded calls, by argument kinds: O object, Z boolean, J long. */
#define CALL(C, M) FN(void, C, M)(JNIEnv *e, jobject o) { call(e, o, #C "." #M, 0); }
#define CALL_O(C, M) FN(void, C, M)(JNIEnv *e, jobject o, jobject a) { call(e, o, #C "." #M, 1, a); }
#define CALL_OO(C, M) FN(void, C, M)(JNIEnv *e, jobject o, jobject a, jobject b) { call(e, o, #C "." #M, 2, a, b); }
#define CALL_OZ(C, M) FN(void, C, M)(JNIEnv *e, jobject o, jobject a, jboolean b) { call(e, o, #C "." #M, 2, a, BOX_Z(b)); }
#define CALL_OZJ(C, M) \
    FN(void, C, M)(JNIEnv *e, jobject o, jobject a, jboolean b, jlong c) { call(e, o, #C "." #M, 3, a, BOX_Z(b), BOX_J(c)); }

/* XOR of the packet, in place, with the nonce repeated: its own inverse. */
#define XOR(C, M) FN(void, C, M)(JNIEnv *e, jobject o, jbyteArray p, jbyteArray n) { PASS(Void, "xor", "([B[B)V", p, n); }

/* One line per field or method, class by class, in the order of each proxy. */
NEW(AccountPermissionEntry)
STR(AccountPermissionEntry, AssignedRelayNodeID)
STR(AccountPermissionEntry, AssignedRelayNodeLabel)
BOOL(AccountPermissionEntry, HasOverride)
BOOL(AccountPermissionEntry, Online)
LONG(AccountPermissionEntry, OnlineClientCount)
LONG(AccountPermissionEntry, OnlineDeviceCount)
LONG(AccountPermissionEntry, OnlineRelayCount)
STR(AccountPermissionEntry, RelayPolicy)
LONG(AccountPermissionEntry, RelayQuotaMonthlyBytes)
LONG(AccountPermissionEntry, RelayRateLimitKbps)
STR(AccountPermissionEntry, Role)
STR(AccountPermissionEntry, User)

NEW(AccountSecurityNotice)
LONG(AccountSecurityNotice, ExpiresAt)
LONG(AccountSecurityNotice, IssuedAt)
STR(AccountSecurityNotice, IssuerPubKey)
STR(AccountSecurityNotice, Nonce)
STR(AccountSecurityNotice, Reason)
STR(AccountSecurityNotice, SecurityStamp)
STR(AccountSecurityNotice, Signature)
STR(AccountSecurityNotice, User)
LONG(AccountSecurityNotice, Version)

NEW(AndroidTun)
CLOSE(AndroidTun)
READ(AndroidTun)
WRITE(AndroidTun)

NEW(AnnouncementRecord)
STR(AnnouncementRecord, Content)
STR(AnnouncementRecord, Title)
STR(AnnouncementRecord, UpdatedAt)
STR(AnnouncementRecord, UpdatedBy)

NEW(AnnouncementView)
BOOL(AnnouncementView, Active)
STR(AnnouncementView, Content)
STR(AnnouncementView, Title)
BOOL(AnnouncementView, Unsupported)
STR(AnnouncementView, UpdatedAt)
STR(AnnouncementView, UpdatedBy)

NEW(AuthPacket)
STR(AuthPacket, Action)
STR(AuthPacket, Op)
STR(AuthPacket, Pass)
STR(AuthPacket, SessionToken)
STR(AuthPacket, User)

NEW(CountingConn)
CLOSE(CountingConn)
READ(CountingConn)
WRITE(CountingConn)

NEW(DataPlaneProbeState)
LONG(DataPlaneProbeState, CheckedAt)
LONG(DataPlaneProbeState, ConsecutiveFailures)
BOOL(DataPlaneProbeState, Enabled)
STR(DataPlaneProbeState, LastError)
BOOL(DataPlaneProbeState, OK)
LONG(DataPlaneProbeState, Restarts)
STR(DataPlaneProbeState, SkippedReason)
STR(DataPlaneProbeState, Target)

NEW(DeviceLease)
STR(DeviceLease, Signature)

NEW(DeviceLeaseClaims)
STR(DeviceLeaseClaims, DeviceID)
STR(DeviceLeaseClaims, DevicePublicKey)
LONG(DeviceLeaseClaims, ExpiresAt)
LONG(DeviceLeaseClaims, IssuedAt)
STR(DeviceLeaseClaims, LeaseID)
STR(DeviceLeaseClaims, SecurityStamp)
STR(DeviceLeaseClaims, Tag)
STR(DeviceLeaseClaims, User)
LONG(DeviceLeaseClaims, Version)

NEW(DeviceRegistryEntry)
BOOL(DeviceRegistryEntry, Approved)
LONG(DeviceRegistryEntry, ApprovedAt)
STR(DeviceRegistryEntry, ApprovedBy)
STR(DeviceRegistryEntry, DeviceID)
STR(DeviceRegistryEntry, DeviceName)
STR(DeviceRegistryEntry, DevicePublicKey)
LONG(DeviceRegistryEntry, FirstSeenAt)
LONG(DeviceRegistryEntry, LastSeenAt)
STR(DeviceRegistryEntry, PendingPublicKey)
STR(DeviceRegistryEntry, Status)
STR(DeviceRegistryEntry, User)

NEW(DiskCmd)
STR(DiskCmd, Cmd)
STR(DiskCmd, Sender)
STR(DiskCmd, TargetID)

NEW(DownloadProgress)
BOOL(DownloadProgress, Cancelled)
LONG(DownloadProgress, Current)
LONG(DownloadProgress, LastActivity)
STR(DownloadProgress, Name)
STR(DownloadProgress, RemoteVIP)
STR(DownloadProgress, ScopeTag)
STR(DownloadProgress, ScopeUser)
STR(DownloadProgress, TID)
LONG(DownloadProgress, Total)

NEW(EncryptedLogWriter)
CLOSE(EncryptedLogWriter)
WRITE(EncryptedLogWriter)

NEW(FileMeta)
STR(FileMeta, Name)
STR(FileMeta, Path)
LONG(FileMeta, Size)
LONG(FileMeta, Time)
STR(FileMeta, ChecksumSHA256)
STR(FileMeta, Sender)
STR(FileMeta, TID)
LONG(FileMeta, LanPort)
STR(FileMeta, FastKey)

NEW(HandshakeDecision)
STR(HandshakeDecision, Code)
LONG(HandshakeDecision, WaitSec)
STR(HandshakeDecision, SharedSecret)

NEW(HeartbeatReq)
STR(HeartbeatReq, Vip)
STR(HeartbeatReq, Tag)
STR(HeartbeatReq, User)
STR(HeartbeatReq, SessionRole)
STR(HeartbeatReq, DeviceID)
STR(HeartbeatReq, DeviceName)
STR(HeartbeatReq, DeviceFingerprint)
STR(HeartbeatReq, DeviceHardware)
STR(HeartbeatReq, DevicePublicKey)
OBJ(HeartbeatReq, DeviceLease)
STR(HeartbeatReq, LeaseIssuerPubKey)
BOOL(HeartbeatReq, TunOK)
STR(HeartbeatReq, LocalIP)
STR(HeartbeatReq, Subnet)
STR(HeartbeatReq, SysType)
STR(HeartbeatReq, CmdVip)

NEW(HybridPacketConn)
CALL(HybridPacketConn, close)

NEW(LaunchRDPReq)
STR(LaunchRDPReq, Vip)
STR(LaunchRDPReq, User)
STR(LaunchRDPReq, Password)
LONG(LaunchRDPReq, Width)
LONG(LaunchRDPReq, Height)

NEW(LockState)
LONG(LockState, FailCount)
LONG(LockState, LockLevel)

NEW(LoginReq)
STR(LoginReq, Server)
STR(LoginReq, User)
STR(LoginReq, Pass)
BOOL(LoginReq, AutoLogin)
STR(LoginReq, LoginToken)

NEW(NATCheckResult)
STR(NATCheckResult, Server)
STR(NATCheckResult, LocalEndpoint)
STR(NATCheckResult, MappedEndpoint)
STR(NATCheckResult, AlternateMapped)
LONG(NATCheckResult, UsedSourcePort)
BOOL(NATCheckResult, CompletedChangeTest)
STR(NATCheckResult, Note)
STR(NATCheckResult, NoteCode)

NEW(ObfuscatedCrypt)
XOR(ObfuscatedCrypt, encrypt)
XOR(ObfuscatedCrypt, decrypt)

NEW(PeekedConn)
OBJ(PeekedConn, Peeked)
READ(PeekedConn)
CLOSE(PeekedConn)
WRITE(PeekedConn)

NEW(PeerEntry)
STR(PeerEntry, Vip)
STR(PeerEntry, LocalIP)
STR(PeerEntry, DeviceID)
STR(PeerEntry, AuthSecret)

NEW(PeerSession)

NEW(PortableAccountRecord)
STR(PortableAccountRecord, User)
STR(PortableAccountRecord, Pass)
STR(PortableAccountRecord, Role)
LONG(PortableAccountRecord, UpdatedAt)

CALL_OZ(PrioritySender, send)
CALL(PrioritySender, close)

NEW(ProgressWriter)
OBJ(ProgressWriter, Progress)
STR(ProgressWriter, TransferID)
FN(jlong, ProgressWriter, write)(JNIEnv *e, jobject o, jbyteArray p) { return PASS(Long, "progressWrite", "(I[B)J", ref(e, o), p); }

NEW(ProxyInstance)
LONG(ProxyInstance, Port)
BOOL(ProxyInstance, ForceMesh)
LONG(ProxyInstance, MeshBytes)
LONG(ProxyInstance, DirectBytes)
LONG(ProxyInstance, TotalConns)
LONG(ProxyInstance, ActiveSessions)

NEW(RelayAdminResponse)
STR(RelayAdminResponse, Code)
STR(RelayAdminResponse, Error)
STR(RelayAdminResponse, CurrentMonth)

NEW(RelayAllocateResponse)
STR(RelayAllocateResponse, Code)
STR(RelayAllocateResponse, Error)
STR(RelayAllocateResponse, ConnectionType)
STR(RelayAllocateResponse, Reason)
OBJ(RelayAllocateResponse, Offer)

NEW(RelayDialCandidate)
STR(RelayDialCandidate, NodeID)
STR(RelayDialCandidate, Label)
STR(RelayDialCandidate, PublicAddr)
LONG(RelayDialCandidate, Port)
STR(RelayDialCandidate, Pool)

NEW(RelayOffer)

NEW(RemoteAccountAdminResponse)
STR(RemoteAccountAdminResponse, Code)
STR(RemoteAccountAdminResponse, Error)
LONG(RemoteAccountAdminResponse, WaitSec)
STR(RemoteAccountAdminResponse, CurrentUser)
STR(RemoteAccountAdminResponse, SubnetAllowlistRequiredMode)
STR(RemoteAccountAdminResponse, SubnetAllowlistRequiredEffective)
STR(RemoteAccountAdminResponse, SessionToken)
LONG(RemoteAccountAdminResponse, SessionExpiry)

NEW(SyncResp)
LONG(SyncResp, ServerTime)
STR(SyncResp, Code)
STR(SyncResp, Message)
OBJ(SyncResp, DeviceLease)
STR(SyncResp, LeaseIssuerPubKey)
OBJ(SyncResp, SecurityNotice)
STR(SyncResp, ControlSecret)
STR(SyncResp, ControlSecretKind)
LONG(SyncResp, ControlSecretVersion)
LONG(SyncResp, ControlSecretExpiry)

NEW(ToggleProxyReq)
BOOL(ToggleProxyReq, Global)

NEW(TrafficStats)

FN(jint, VPNApp, _1_1NewVPNApp)(JNIEnv *e, jclass c) { return PASS(Int, "newRef", "()I"); }
LONG(VPNApp, TimeOffset)
STR(VPNApp, ActiveConnectionCode)
CALL_O(VPNApp, bridgeStart)
FN(jlong, VPNApp, getSyncedTime)(JNIEnv *e, jobject o) { return PASS(Long, "syncedTime", "(I)J", ref(e, o)); }
CALL_OO(VPNApp, nodeReadLoop)
CALL_OZJ(VPNApp, setTargetProxyManual)
CALL_OZJ(VPNApp, toggleTargetProxy)
CALL_OZ(VPNApp, setTargetRouteManual)
CALL_O(VPNApp, kickPeer)

NEW(VpnManager)
