#!/usr/bin/env python3
"""Build step run by Maven at generate-sources: unpacks the aar libraries (classes into
target/classes, res/ kept for aapt), then has aapt write R.java for flc.ast and each library
package and the resource apk, and tells Robolectric where both are."""
import os, re, subprocess, sys, zipfile

framework_res = sys.argv[1]
root = os.getcwd()
target = os.path.join(root, "target")
classes = os.path.join(target, "classes")
res_dirs, packages = [os.path.join(root, "src/main/res")], []

for aar in sorted(os.listdir(os.path.join(target, "aars"))):
    if not aar.endswith(".aar"):
        continue
    out = os.path.join(target, "aars", aar[:-4])
    with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
        z.extractall(out)
    jar = os.path.join(out, "classes.jar")
    if os.path.exists(jar):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes)
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        continue
    # Debian's aapt does not know the <id name="x"/> tag.
    for folder, _, files in os.walk(res):
        for name in files:
            if name.endswith(".xml"):
                path = os.path.join(folder, name)
                text = open(path, encoding="utf-8").read()
                fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                if fixed != text:
                    open(path, "w", encoding="utf-8").write(fixed)
    res_dirs.append(res)

r_dir = os.path.join(target, "generated-sources/r")
os.makedirs(r_dir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
       "-A", "src/main/assets", "-I", framework_res, "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
for res in res_dirs:
    cmd += ["-S", res]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
